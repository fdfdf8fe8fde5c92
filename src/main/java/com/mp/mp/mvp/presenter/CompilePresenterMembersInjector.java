/*
 * Static setters, one per injected dependency, that write into a CompilePresenter's fields;
 * CompilePresenterFactory.get calls all four right after construction.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link CompilePresenter}.
 */
public final class CompilePresenterMembersInjector {
  /**
   * Each setter stores its argument as given, with no null check, and overwrites any earlier
   * value; the target fields must not be private for this same-package write to compile.
   */
  public static void injectErrorHandler(CompilePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(CompilePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(CompilePresenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
    instance.imageLoader = cache;
  }

  public static void injectAppManager(CompilePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
