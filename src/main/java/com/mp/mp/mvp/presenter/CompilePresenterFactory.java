package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.StubModel;
import com.mp.mp.d.contract.StubView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link CompilePresenter} and injects its dependencies.
 */
public final class CompilePresenterFactory implements b_2<CompilePresenter> {
  /**
   * The factory holds the providers rather than their values, so every build asks them afresh for
   * the model, view and shared objects.
   */
  private final a_2<StubModel> modelProvider;

  private final a_2<StubView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> cacheProvider;

  private final a_2<g_2> appManagerProvider;

  public CompilePresenterFactory(a_2<StubModel> modelProvider,
      a_2<StubView> viewProvider,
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
   * Static twin of the constructor. It keeps no state of its own and returns a new factory on each
   * call.
   */
  public static CompilePresenterFactory create(a_2<StubModel> modelProvider,
      a_2<StubView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> cacheProvider,
      a_2<g_2> appManagerProvider) {
    return new CompilePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public CompilePresenter get() {
    // Construction comes before the four field injections, so those fields are still unset while
    // the presenter's constructor runs and must not be read there.
    CompilePresenter instance = new CompilePresenter(modelProvider.get(), viewProvider.get());
    CompilePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CompilePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CompilePresenterMembersInjector.injectCache(instance, cacheProvider.get());
    CompilePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
