package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.d.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link CompilePresenter}.
 */
public final class CompilePresenterMembersInjector implements b_2<CompilePresenter> {
  /**
   * These static setters write presenter fields directly, so those fields must stay visible to
   * this package and cannot be private.
   */
  public static void injectErrorHandler(CompilePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CompilePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(CompilePresenter instance, com.jess.arms.c.a.b_2 cache) {
    instance.appManager = cache;
  }

  public static void injectAppManager(CompilePresenter instance, g_2 appManager) {
    instance.imageLoader = appManager;
  }
}
