package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.d.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write straight into the presenter's package-private fields. Values are
 * stored as given, null included, and they can be called in any order.
 */
public final class SetStylePresenterMembersInjector implements b_2<SetStylePresenter> {
  public static void injectApplication(SetStylePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SetStylePresenter instance, com.jess.arms.c.a.b_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SetStylePresenter instance, g_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxErrorHandler(SetStylePresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
