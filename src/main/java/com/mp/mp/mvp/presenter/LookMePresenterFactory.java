package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.LookmeLoadModel;
import com.mp.mp.d.contract.LookmeLoadView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link LookMePresenter} and injects its dependencies.
 */
public final class LookMePresenterFactory implements b_2<LookMePresenter> {
  /**
   * Lookups are deferred until get(), which asks all six providers again each time.
   */
  private final a_2<LookmeLoadModel> modelProvider;

  private final a_2<LookmeLoadView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> cacheProvider;

  private final a_2<g_2> appManagerProvider;

  public LookMePresenterFactory(a_2<LookmeLoadModel> modelProvider,
      a_2<LookmeLoadView> viewProvider,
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
   * Static shortcut for the constructor, with no caching. Every call yields a separate factory.
   */
  public static LookMePresenterFactory create(a_2<LookmeLoadModel> modelProvider,
      a_2<LookmeLoadView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> cacheProvider,
      a_2<g_2> appManagerProvider) {
    return new LookMePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public LookMePresenter get() {
    // A new presenter comes back on each get(). The model and view go to the constructor, and the
    // remaining four fields stay null until the calls below run.
    LookMePresenter instance = new LookMePresenter(modelProvider.get(), viewProvider.get());
    LookMePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    LookMePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LookMePresenterMembersInjector.injectCache(instance, cacheProvider.get());
    LookMePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
