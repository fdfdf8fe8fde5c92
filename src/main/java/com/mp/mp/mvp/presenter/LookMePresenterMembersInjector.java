/*
 * Static setters that copy injected dependencies into a LookMePresenter;
 * LookMePresenterFactory.get calls them after construction.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link LookMePresenter}.
 */
public final class LookMePresenterMembersInjector {
  /**
   * The error handler goes into a field named rxErrorHandler, unlike the errorHandler field used
   * by most presenters in this package; like the other setters, it stores the value unchecked.
   */
  public static void injectErrorHandler(LookMePresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(LookMePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(LookMePresenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
    instance.imageLoader = cache;
  }

  public static void injectAppManager(LookMePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
