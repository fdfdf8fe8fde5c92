/*
 * Supplies DatastatisticsPresenter instances to Dagger. It holds six providers and calls each of
 * them once per get. Each get creates a new presenter from a DefaultModel and a DefaultView.
 * DatastatisticsPresenterMembersInjector then fills the error handler, application, image loader
 * and app manager fields. Apart from the providers, the factory keeps nothing between calls.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.DefaultModel;
import com.mp.mp.d.contract.DefaultView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link DatastatisticsPresenter} and injects its dependencies.
 */
public final class DatastatisticsPresenterFactory implements Factory<DatastatisticsPresenter> {
  /**
   * Providers are only stored here; they are queried in get, once each per presenter produced.
   */
  private final Provider<DefaultModel> modelProvider;

  private final Provider<DefaultView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Yields the ImageLoader that get hands to injectCache, which assigns it to the presenter's
   * imageLoader field.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called or null-checked at this point; a missing one surfaces as a failure
   * inside get.
   */
  public DatastatisticsPresenterFactory(Provider<DefaultModel> modelProvider,
      Provider<DefaultView> viewProvider,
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
   * Same effect as calling the constructor directly; a new factory is returned on every call.
   */
  public static DatastatisticsPresenterFactory create(Provider<DefaultModel> modelProvider,
      Provider<DefaultView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
      Provider<AppManager> appManagerProvider) {
    return new DatastatisticsPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public DatastatisticsPresenter get() {
    // Constructor arguments are resolved before any field injection, so during construction the
    // four injected fields have not yet been written by this factory.
    DatastatisticsPresenter instance = new DatastatisticsPresenter(modelProvider.get(), viewProvider.get());
    // These four writes do not depend on each other; reordering them changes only the sequence of
    // provider calls.
    DatastatisticsPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    DatastatisticsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    DatastatisticsPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    DatastatisticsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The factory does not cache the presenter; every get returns a fresh one.
    return instance;
  }
}
