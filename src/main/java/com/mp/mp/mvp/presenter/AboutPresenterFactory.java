package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.PlainModel;
import com.mp.mp.d.contract.PlainView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new presenter on every get(). Nothing is cached, so each call yields a separate
 * instance with fresh values from every provider.
 */
public final class AboutPresenterFactory implements b_2<AboutPresenter> {
  private final a_2<PlainModel> modelProvider;

  private final a_2<PlainView> rootViewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  /**
   * Providers are stored as given with no null check; a null one fails only when get() calls it.
   */
  public AboutPresenterFactory(a_2<PlainModel> modelProvider,
      a_2<PlainView> rootViewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor: it only stores the six providers and calls none of them.
   */
  public static AboutPresenterFactory create(a_2<PlainModel> modelProvider,
      a_2<PlainView> rootViewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new AboutPresenterFactory(modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public AboutPresenter get() {
    // The constructor gets model and view first, and the four fields are set afterwards. They are
    // null until then, so the constructor must not use them.
    AboutPresenter instance = new AboutPresenter(modelProvider.get(), rootViewProvider.get());
    AboutPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    AboutPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AboutPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AboutPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
