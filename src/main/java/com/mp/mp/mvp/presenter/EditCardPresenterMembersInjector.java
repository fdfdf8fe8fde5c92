package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.d.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of an {@link EditCardPresenter}.
 */
public final class EditCardPresenterMembersInjector implements b_2<EditCardPresenter> {
  /**
   * Direct field writes with no checks. The target fields must be reachable from this package, and
   * a null argument is stored unchanged.
   */
  public static void injectErrorHandler(EditCardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(EditCardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(EditCardPresenter instance, com.jess.arms.c.a.b_2 cache) {
    instance.appManager = cache;
  }

  public static void injectAppManager(EditCardPresenter instance, g_2 appManager) {
    instance.imageLoader = appManager;
  }
}
