/*
 * Static setters that write collaborators straight into a MinePresenter's fields, so those fields
 * must be visible within this package.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenterInjector {
  public static void injectApplication(MinePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * Takes an ImageLoader and stores it in imageLoader. The AppManager goes in through
   * injectImageLoader.
   */
  public static void injectAppManager(MinePresenter instance, com.jess.arms.http.imageloader.ImageLoader appManager) {
    instance.imageLoader = appManager;
  }

  public static void injectImageLoader(MinePresenter instance, AppManager imageLoader) {
    instance.appManager = imageLoader;
  }

  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }
}
