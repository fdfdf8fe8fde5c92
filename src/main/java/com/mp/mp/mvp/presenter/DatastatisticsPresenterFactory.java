package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.DefaultModel;
import com.mp.mp.d.contract.DefaultView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link DatastatisticsPresenter} and injects its dependencies.
 */
public final class DatastatisticsPresenterFactory implements b_2<DatastatisticsPresenter> {
  /**
   * Each provider is resolved only when get() runs, not when the factory is built.
   */
  private final a_2<DefaultModel> modelProvider;

  private final a_2<DefaultView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> cacheProvider;

  private final a_2<g_2> appManagerProvider;

  public DatastatisticsPresenterFactory(a_2<DefaultModel> modelProvider,
      a_2<DefaultView> viewProvider,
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
   * Static entry point that only forwards to the constructor. It adds no caching, so every call
   * yields a separate factory.
   */
  public static DatastatisticsPresenterFactory create(a_2<DefaultModel> modelProvider,
      a_2<DefaultView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> cacheProvider,
      a_2<g_2> appManagerProvider) {
    return new DatastatisticsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public DatastatisticsPresenter get() {
    // A new presenter is returned on every get(). The constructor receives only the model and
    // view, and the other four fields stay unset until the injector calls below finish.
    DatastatisticsPresenter instance = new DatastatisticsPresenter(modelProvider.get(), viewProvider.get());
    DatastatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DatastatisticsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DatastatisticsPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    DatastatisticsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
