package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.RegisterModel;
import com.mp.mp.d.contract.RegisterView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link WXLoginPresenter} and injects its dependencies.
 */
public final class WXLoginPresenterFactory implements b_2<WXLoginPresenter> {
  /**
   * Providers are kept unresolved; each get() pulls fresh values from all six of them.
   */
  private final a_2<RegisterModel> modelProvider;

  private final a_2<RegisterView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> cacheProvider;

  private final a_2<g_2> appManagerProvider;

  public WXLoginPresenterFactory(a_2<RegisterModel> modelProvider,
      a_2<RegisterView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> cacheProvider,
      a_2<g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to calling the constructor. No instance is cached, so two calls give two
   * independent factories.
   */
  public static WXLoginPresenterFactory create(a_2<RegisterModel> modelProvider,
      a_2<RegisterView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> cacheProvider,
      a_2<g_2> appManagerProvider) {
    return new WXLoginPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public WXLoginPresenter get() {
    // get() builds a new presenter every time. The model and view go through the constructor, and
    // the remaining four fields are set afterwards in the fixed order below.
    WXLoginPresenter instance = new WXLoginPresenter(modelProvider.get(), viewProvider.get());
    WXLoginPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    WXLoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WXLoginPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    WXLoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
