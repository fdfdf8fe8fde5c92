/*
 * Static setters that place each injected dependency into a FeedbackPresenter field;
 * FeedbackPresenterFactory calls them after the constructor.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link FeedbackPresenter}.
 */
public final class FeedbackPresenterMembersInjector {
  /**
   * Each setter assigns its argument unchecked, null included, and overwrites any earlier value;
   * the written fields cannot be private, or this same-package access would not compile.
   */
  public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(FeedbackPresenter instance, com.jess.arms.http.imageloader.ImageLoader cache) {
    instance.imageLoader = cache;
  }

  public static void injectAppManager(FeedbackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
