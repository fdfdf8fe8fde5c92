/*
 * Static setters that copy injected dependencies into an EditCardPresenter's fields;
 * EditCardPresenterFactory.get invokes all four right after construction.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of an {@link EditCardPresenter}.
 */
public final class EditCardPresenterMembersInjector {
  /**
   * These setters assign their argument directly, without null checks, overwriting any earlier
   * value; the target fields need package access for this to compile.
   */
  public static void injectErrorHandler(EditCardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(EditCardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(EditCardPresenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
    instance.imageLoader = cache;
  }

  public static void injectAppManager(EditCardPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
