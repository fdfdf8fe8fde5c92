/*
 * Static setters used by CardsPresenterFactory.get() to place the error handler, Application,
 * image loader and AppManager into a CardsPresenter's fields, the handler landing in errorHandler.
 * There is no null check, so passing null leaves the field empty and a repeated call overwrites
 * the earlier value.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CardsPresenterMembersInjector {
  public static void injectApplication(CardsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(CardsPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(CardsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(CardsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.errorHandler = rxErrorHandler;
  }
}
