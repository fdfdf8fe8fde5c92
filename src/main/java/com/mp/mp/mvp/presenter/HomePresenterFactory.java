package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.ProbeModel;
import com.mp.mp.d.contract.ProbeView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link HomePresenter} and injects its dependencies.
 */
public final class HomePresenterFactory implements b_2<HomePresenter> {
  /**
   * The providers are resolved lazily, once per get().
   */
  private final a_2<ProbeModel> modelProvider;

  private final a_2<ProbeView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> cacheProvider;

  private final a_2<g_2> appManagerProvider;

  public HomePresenterFactory(a_2<ProbeModel> modelProvider,
      a_2<ProbeView> viewProvider,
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
   * Thin static wrapper over the constructor. It keeps nothing between calls, so each call gives a
   * new factory.
   */
  public static HomePresenterFactory create(a_2<ProbeModel> modelProvider,
      a_2<ProbeView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> cacheProvider,
      a_2<g_2> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public HomePresenter get() {
    // A fresh presenter is built on each call. Only the model and view reach the constructor, and
    // the other four fields remain null until the injector calls below run.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    HomePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectCache(instance, cacheProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
