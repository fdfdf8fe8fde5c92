/*
 * Static setters that write four collaborators directly into an OtherCardDetailPresenter's
 * package-visible fields. Its factory calls them after construction.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OtherCardDetailPresenterInjector {
  public static void injectApplication(OtherCardDetailPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader argument lands in imageLoader and injectImageLoader's AppManager lands in
   * appManager, so the parameter type, not the method name, decides the field.
   */
  public static void injectAppManager(
      OtherCardDetailPresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectImageLoader(OtherCardDetailPresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectErrorHandler(
      OtherCardDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
