package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.d.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes SearchCardPresenter's package-visible fields directly. A second call to any setter simply
 * replaces the earlier value.
 */
public final class SearchCardPresenterInjector implements b_2<SearchCardPresenter> {
  public static void injectApplication(SearchCardPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(
      SearchCardPresenter instance, com.jess.arms.c.a.b_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectImageLoader(SearchCardPresenter instance, g_2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectErrorHandler(SearchCardPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
