package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.d.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of an {@link IreadPresenter}.
 */
public final class IreadPresenterMembersInjector implements b_2<IreadPresenter> {
  /**
   * Writes the field directly with no null check. The target fields must remain accessible from
   * this package.
   */
  public static void injectErrorHandler(IreadPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(IreadPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(IreadPresenter instance, com.jess.arms.c.a.b_2 cache) {
    instance.appManager = cache;
  }

  public static void injectAppManager(IreadPresenter instance, g_2 appManager) {
    instance.imageLoader = appManager;
  }
}
