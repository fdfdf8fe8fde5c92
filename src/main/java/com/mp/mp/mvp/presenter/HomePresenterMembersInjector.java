/*
 * Static setters that assign the four injected dependencies to a HomePresenter;
 * HomePresenterFactory.get calls them after constructing it.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link HomePresenter}.
 */
public final class HomePresenterMembersInjector {
  /**
   * Each setter stores its argument without any null check and replaces any prior value; the
   * target fields must be reachable from this package.
   */
  public static void injectErrorHandler(HomePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(HomePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(HomePresenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
    instance.imageLoader = cache;
  }

  public static void injectAppManager(HomePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
