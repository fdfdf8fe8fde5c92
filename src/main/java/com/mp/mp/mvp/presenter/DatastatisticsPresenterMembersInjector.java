/*
 * Static setters that write the four injected dependencies into a DatastatisticsPresenter; the
 * matching factory calls them after the constructor returns.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link DatastatisticsPresenter}.
 */
public final class DatastatisticsPresenterMembersInjector {
  /**
   * Every setter here stores whatever it is given, null included, and replaces any value already
   * present; the fields it writes must be accessible from this package, so they cannot be private.
   */
  public static void injectErrorHandler(DatastatisticsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DatastatisticsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(DatastatisticsPresenter instance,
      com.jess.arms.http.imageloader.ImageLoader cache) {
    instance.imageLoader = cache;
  }

  public static void injectAppManager(DatastatisticsPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
