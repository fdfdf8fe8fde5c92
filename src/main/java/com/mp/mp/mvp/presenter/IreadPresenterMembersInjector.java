/*
 * Static setters that fill an IreadPresenter's four injected fields; IreadPresenterFactory.get
 * calls them right after construction.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of an {@link IreadPresenter}.
 */
public final class IreadPresenterMembersInjector {
  /**
   * Each value is stored exactly as passed, null included, overwriting whatever was there; the
   * fields need package access for these writes.
   */
  public static void injectErrorHandler(IreadPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IreadPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(IreadPresenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
    instance.imageLoader = cache;
  }

  public static void injectAppManager(IreadPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
