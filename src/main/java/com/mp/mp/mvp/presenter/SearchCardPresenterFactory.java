/*
 * Dagger Factory for SearchCardPresenter. get builds the presenter from the HotAndNear model and
 * view providers, then sets the error handler, application, image loader and app manager through
 * SearchCardPresenterInjector before returning it.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.HotAndNearModel;
import com.mp.mp.d.contract.HotAndNearView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchCardPresenterFactory implements Factory<SearchCardPresenter> {
  private final Provider<HotAndNearModel> modelProvider;

  private final Provider<HotAndNearView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Holds the ImageLoader provider, whose value get hands to injectAppManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Holds the AppManager provider, whose value get hands to injectImageLoader.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public SearchCardPresenterFactory(
      Provider<HotAndNearModel> modelProvider,
      Provider<HotAndNearView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    // Only stores the providers. No dependency is requested until get is called.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static entry point that builds a factory from the same six providers as the constructor.
   */
  public static SearchCardPresenterFactory create(
      Provider<HotAndNearModel> modelProvider,
      Provider<HotAndNearView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    return new SearchCardPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  @Override
  public SearchCardPresenter get() {
    // Every call requests each provider once and builds a fresh presenter, so two calls give two
    // instances.
    SearchCardPresenter instance =
        new SearchCardPresenter(modelProvider.get(), viewProvider.get());
    // The collaborators are injected after the constructor returns, so the constructor sees none
    // of them. The error handler is set before the instance leaves get, so subscribers built later
    // receive it.
    SearchCardPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchCardPresenterInjector.injectApplication(instance, applicationProvider.get());
    SearchCardPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    SearchCardPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
