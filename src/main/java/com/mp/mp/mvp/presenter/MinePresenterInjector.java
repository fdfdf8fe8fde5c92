package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.d.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write straight into MinePresenter's fields, so those fields must stay visible to
 * this package. Each call replaces any earlier value.
 */
public final class MinePresenterInjector implements b_2<MinePresenter> {
  public static void injectApplication(MinePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(MinePresenter instance, com.jess.arms.c.a.b_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(MinePresenter instance, g_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
