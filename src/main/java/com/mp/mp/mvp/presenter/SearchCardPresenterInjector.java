/*
 * Static setters that store four collaborators straight into a SearchCardPresenter's
 * package-visible fields. SearchCardPresenterFactory uses them after construction.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCardPresenterInjector {
  public static void injectApplication(SearchCardPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader goes into imageLoader, and injectImageLoader puts the AppManager into
   * appManager, each matched by parameter type.
   */
  public static void injectAppManager(
      SearchCardPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectImageLoader(SearchCardPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectErrorHandler(SearchCardPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
