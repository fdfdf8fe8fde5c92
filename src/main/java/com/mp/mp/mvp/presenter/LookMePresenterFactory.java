/*
 * Supplies LookMePresenter instances to Dagger from a LookmeLoadModel and a LookmeLoadView. Each
 * get builds a new presenter. LookMePresenterMembersInjector then fills its error handler,
 * application, image loader and app manager. The factory keeps only the six providers, and none of
 * them is called until get.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.LookmeLoadModel;
import com.mp.mp.d.contract.LookmeLoadView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link LookMePresenter} and injects its dependencies.
 */
public final class LookMePresenterFactory implements Factory<LookMePresenter> {
  /**
   * Stored until get, where each provider is called once per presenter.
   */
  private final Provider<LookmeLoadModel> modelProvider;

  private final Provider<LookmeLoadView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The ImageLoader from this provider is written by injectCache into the presenter's imageLoader
   * field.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are kept as given, without being called or null-checked; problems appear only in
   * get.
   */
  public LookMePresenterFactory(Provider<LookmeLoadModel> modelProvider,
      Provider<LookmeLoadView> viewProvider,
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
   * Static wrapper around the constructor; it creates a new factory on each call.
   */
  public static LookMePresenterFactory create(Provider<LookmeLoadModel> modelProvider,
      Provider<LookmeLoadView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
      Provider<AppManager> appManagerProvider) {
    return new LookMePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public LookMePresenter get() {
    // The constructor receives model and view before field injection, so the four injected fields
    // have not been set by this factory while it runs.
    LookMePresenter instance = new LookMePresenter(modelProvider.get(), viewProvider.get());
    // Each injector call writes one field on its own; reordering them only changes the sequence of
    // provider calls.
    LookMePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    LookMePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LookMePresenterMembersInjector.injectCache(instance, cacheProvider.get());
    LookMePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Not cached; each get returns a separate presenter.
    return instance;
  }
}
