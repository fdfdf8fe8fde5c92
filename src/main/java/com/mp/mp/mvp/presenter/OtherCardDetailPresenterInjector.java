package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.d.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes OtherCardDetailPresenter's package-visible fields directly. The factory calls all four
 * right after construction, and a later call overwrites the value.
 */
public final class OtherCardDetailPresenterInjector implements b_2<OtherCardDetailPresenter> {
  public static void injectApplication(OtherCardDetailPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      OtherCardDetailPresenter instance, com.jess.arms.c.a.b_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(OtherCardDetailPresenter instance, g_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(
      OtherCardDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
