package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.d.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link WXLoginPresenter}.
 */
public final class WXLoginPresenterMembersInjector implements b_2<WXLoginPresenter> {
  /**
   * Plain field assignment with no null check. Whatever the caller passes, null included, is
   * stored as is.
   */
  public static void injectErrorHandler(WXLoginPresenter instance, RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  public static void injectApplication(WXLoginPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(WXLoginPresenter instance, com.jess.arms.c.a.b_2 cache) {
    instance.imageLoader = cache;
  }

  public static void injectAppManager(WXLoginPresenter instance, g_2 appManager) {
    instance.appManager = appManager;
  }
}
