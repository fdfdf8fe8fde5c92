package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.LookmeModel;
import com.mp.mp.d.contract.LookmeView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new presenter on every get(). Nothing is cached, so each call yields a separate
 * instance with fresh values from every provider.
 */
public final class CollectmePresenterFactory implements b_2<CollectmePresenter> {
  private final a_2<LookmeModel> modelProvider;

  private final a_2<LookmeView> rootViewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  /**
   * Providers are stored as given with no null check; a null one fails only when get() calls it.
   */
  public CollectmePresenterFactory(a_2<LookmeModel> modelProvider,
      a_2<LookmeView> rootViewProvider,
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
  public static CollectmePresenterFactory create(a_2<LookmeModel> modelProvider,
      a_2<LookmeView> rootViewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new CollectmePresenterFactory(modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public CollectmePresenter get() {
    // The constructor gets model and view first, and the four fields are set afterwards. They are
    // null until then, so the constructor must not rely on them.
    CollectmePresenter instance = new CollectmePresenter(modelProvider.get(), rootViewProvider.get());
    CollectmePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CollectmePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CollectmePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CollectmePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
