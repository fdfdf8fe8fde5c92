/*
 * Supplies CompilePresenter instances to Dagger. The six providers passed in at construction are
 * stored unchanged, and each call to get builds a new presenter. The StubModel and StubView go
 * into the presenter's constructor. CompilePresenterMembersInjector then writes the error handler,
 * application, image loader and app manager into its fields. The factory keeps no other state, so
 * one instance can serve repeated get calls.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.StubModel;
import com.mp.mp.d.contract.StubView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link CompilePresenter} and injects its dependencies.
 */
public final class CompilePresenterFactory implements Factory<CompilePresenter> {
  /**
   * None of these providers is called when the factory is built; each is called exactly once per
   * get.
   */
  private final Provider<StubModel> modelProvider;

  private final Provider<StubView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Although named for a cache, this provider yields an ImageLoader, which get passes to
   * injectCache and so ends up in the presenter's imageLoader field.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The providers are stored without being called or checked for null; a null provider fails only
   * later, when get dereferences it.
   */
  public CompilePresenterFactory(Provider<StubModel> modelProvider,
      Provider<StubView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static shortcut doing exactly what the constructor does; each call returns a new factory.
   */
  public static CompilePresenterFactory create(Provider<StubModel> modelProvider,
      Provider<StubView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
      Provider<AppManager> appManagerProvider) {
    return new CompilePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public CompilePresenter get() {
    // Model and view are resolved first so the constructor receives them; the four injected fields
    // are set only afterwards, so constructor code cannot count on this factory having filled
    // them.
    CompilePresenter instance = new CompilePresenter(modelProvider.get(), viewProvider.get());
    // The four setters are independent field writes, so their order affects only the order in
    // which the providers are queried.
    CompilePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CompilePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CompilePresenterMembersInjector.injectCache(instance, cacheProvider.get());
    CompilePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The factory keeps no reference to the result, so the next get produces a different
    // presenter.
    return instance;
  }
}
