/*
 * Supplies IreadPresenter instances to Dagger from a LookmeRefreshModel and a LookmeRefreshView.
 * Each get creates a new presenter through its constructor. IreadPresenterMembersInjector then
 * sets its error handler, application, image loader and app manager. Beyond the six stored
 * providers, the factory keeps no state, and none of the providers is called before get.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.LookmeRefreshModel;
import com.mp.mp.d.contract.LookmeRefreshView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an {@link IreadPresenter} and injects its dependencies.
 */
public final class IreadPresenterFactory implements Factory<IreadPresenter> {
  /**
   * Kept for get, which queries each provider exactly once per presenter built.
   */
  private final Provider<LookmeRefreshModel> modelProvider;

  private final Provider<LookmeRefreshView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The ImageLoader supplied here is written by injectCache into the presenter's imageLoader
   * field.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called or validated during construction, so a null one only fails in get.
   */
  public IreadPresenterFactory(Provider<LookmeRefreshModel> modelProvider,
      Provider<LookmeRefreshView> viewProvider,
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
   * Equivalent to the constructor; it returns a new factory each time.
   */
  public static IreadPresenterFactory create(Provider<LookmeRefreshModel> modelProvider,
      Provider<LookmeRefreshView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
      Provider<AppManager> appManagerProvider) {
    return new IreadPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public IreadPresenter get() {
    // Model and view reach the constructor before any field injection, so the constructor cannot
    // rely on this factory having set the four injected fields.
    IreadPresenter instance = new IreadPresenter(modelProvider.get(), viewProvider.get());
    // The setter calls are independent, so their order only determines when each provider is
    // called.
    IreadPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    IreadPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    IreadPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    IreadPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is not retained, so repeated get calls give distinct instances.
    return instance;
  }
}
