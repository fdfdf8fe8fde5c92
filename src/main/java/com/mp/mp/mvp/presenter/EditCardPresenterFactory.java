/*
 * Supplies EditCardPresenter instances to Dagger. Each get builds a new presenter from the
 * StringModel and StringView providers. EditCardPresenterMembersInjector then sets its error
 * handler, application, image loader and app manager. The six providers are the factory's only
 * state, and no provider is touched before get runs.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.StringModel;
import com.mp.mp.d.contract.StringView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an {@link EditCardPresenter} and injects its dependencies.
 */
public final class EditCardPresenterFactory implements Factory<EditCardPresenter> {
  /**
   * Stored for later use; get calls each provider once per presenter.
   */
  private final Provider<StringModel> modelProvider;

  private final Provider<StringView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Provides an ImageLoader, not a cache object; injectCache stores it in the presenter's
   * imageLoader field.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assigns the providers without calling or validating them, so a null one goes unnoticed until
   * get.
   */
  public EditCardPresenterFactory(Provider<StringModel> modelProvider,
      Provider<StringView> viewProvider,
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
   * Static equivalent of the constructor; it returns a new factory each time.
   */
  public static EditCardPresenterFactory create(Provider<StringModel> modelProvider,
      Provider<StringView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
      Provider<AppManager> appManagerProvider) {
    return new EditCardPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public EditCardPresenter get() {
    // Model and view are fetched for the constructor first; field injection comes after it, so the
    // constructor runs before this factory has set those fields.
    EditCardPresenter instance = new EditCardPresenter(modelProvider.get(), viewProvider.get());
    // Each injector call is a standalone field write, so their order changes nothing except when
    // each provider is queried.
    EditCardPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    EditCardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EditCardPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    EditCardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // A new presenter on every call; nothing here keeps or reuses it.
    return instance;
  }
}
