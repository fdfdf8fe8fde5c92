package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.LookmeRefreshModel;
import com.mp.mp.d.contract.LookmeRefreshView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an {@link IreadPresenter} and injects its dependencies.
 */
public final class IreadPresenterFactory implements b_2<IreadPresenter> {
  /**
   * Each get() asks these providers again, so no value is fixed when the factory is built.
   */
  private final a_2<LookmeRefreshModel> modelProvider;

  private final a_2<LookmeRefreshView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> cacheProvider;

  private final a_2<g_2> appManagerProvider;

  public IreadPresenterFactory(a_2<LookmeRefreshModel> modelProvider,
      a_2<LookmeRefreshView> viewProvider,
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
   * Forwards to the constructor without caching. Each call returns a distinct factory.
   */
  public static IreadPresenterFactory create(a_2<LookmeRefreshModel> modelProvider,
      a_2<LookmeRefreshView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> cacheProvider,
      a_2<g_2> appManagerProvider) {
    return new IreadPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public IreadPresenter get() {
    // get() creates a new presenter per call. The constructor gets the model and view, and the
    // four injected fields are set only after it returns, so they are unusable inside it.
    IreadPresenter instance = new IreadPresenter(modelProvider.get(), viewProvider.get());
    IreadPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    IreadPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IreadPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    IreadPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
