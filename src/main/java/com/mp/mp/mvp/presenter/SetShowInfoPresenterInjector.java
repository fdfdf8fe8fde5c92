package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.d.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters for SetShowInfoPresenter's package-private fields, so they only work from this
 * package. Each one overwrites the previous value, including with null.
 */
public final class SetShowInfoPresenterInjector implements b_2<SetShowInfoPresenter> {

  public static void injectApplication(SetShowInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SetShowInfoPresenter instance, com.jess.arms.c.a.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SetShowInfoPresenter instance, g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectErrorHandler(SetShowInfoPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

}
