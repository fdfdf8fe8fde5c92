/*
 * Static setters that write SetShowInfoPresenter's package-private fields, called by
 * SetShowInfoPresenterFactory after construction. Each one overwrites its field with whatever is
 * passed, null included.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetShowInfoPresenterInjector {

  public static void injectApplication(SetShowInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SetShowInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SetShowInfoPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * This is the handler every subscriber created by the presenter receives.
   */
  public static void injectErrorHandler(SetShowInfoPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

}
