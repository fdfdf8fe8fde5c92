package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.d.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link DatastatisticsPresenter}.
 */
public final class DatastatisticsPresenterMembersInjector implements b_2<DatastatisticsPresenter> {
  /**
   * Static setters that assign presenter fields directly. They need package visibility on those
   * fields and perform no null check, so null is stored as given.
   */
  public static void injectErrorHandler(DatastatisticsPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(DatastatisticsPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(DatastatisticsPresenter instance,
      com.jess.arms.c.a.b_2 cache) {
    instance.appManager = cache;
  }

  public static void injectAppManager(DatastatisticsPresenter instance, g_2 appManager) {
    instance.imageLoader = appManager;
  }
}
