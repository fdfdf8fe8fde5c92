package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.EmptyModel;
import com.mp.mp.d.contract.EmptyView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new presenter on every get(). Nothing is cached, so each call yields a separate
 * instance with fresh values from every provider.
 */
public final class SharePresenterFactory implements b_2<SharePresenter> {
  private final a_2<EmptyModel> modelProvider;

  private final a_2<EmptyView> rootViewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  /**
   * Providers are stored as given with no null check; a null one fails only when get() calls it.
   */
  public SharePresenterFactory(a_2<EmptyModel> modelProvider,
      a_2<EmptyView> rootViewProvider,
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
  public static SharePresenterFactory create(a_2<EmptyModel> modelProvider,
      a_2<EmptyView> rootViewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    return new SharePresenterFactory(modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public SharePresenter get() {
    // The constructor gets model and view first, and the four fields are set afterwards. They are
    // null until then, so the constructor must not use them.
    SharePresenter instance = new SharePresenter(modelProvider.get(), rootViewProvider.get());
    SharePresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SharePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SharePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SharePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
