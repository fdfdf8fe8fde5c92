/*
 * Static setters that assign injected dependencies to a WXLoginPresenter;
 * WXLoginPresenterFactory.get calls them right after the constructor.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link WXLoginPresenter}.
 */
public final class WXLoginPresenterMembersInjector {
  /**
   * The handler is written to the rxErrorHandler field rather than errorHandler; each setter
   * stores its argument unchecked and overwrites any previous value.
   */
  public static void injectErrorHandler(WXLoginPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(WXLoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(WXLoginPresenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
    instance.imageLoader = cache;
  }

  public static void injectAppManager(WXLoginPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
