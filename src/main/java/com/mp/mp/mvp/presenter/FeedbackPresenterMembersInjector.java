package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.d.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the injected fields of a {@link FeedbackPresenter}.
 */
public final class FeedbackPresenterMembersInjector implements b_2<FeedbackPresenter> {
  /**
   * Assigns the field directly, with no null check. The fields written here must stay visible to
   * this package.
   */
  public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectCache(FeedbackPresenter instance, com.jess.arms.c.a.b_2 cache) {
    instance.appManager = cache;
  }

  public static void injectAppManager(FeedbackPresenter instance, g_2 appManager) {
    instance.imageLoader = appManager;
  }
}
