/*
 * Supplies FeedbackPresenter instances to Dagger. Each get constructs a new presenter from a
 * FeedbackListModel and a FeedbackView. FeedbackPresenterMembersInjector then sets the error
 * handler, application, image loader and app manager. The factory holds only the six providers it
 * was given and does not call any of them until get.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.FeedbackListModel;
import com.mp.mp.d.contract.FeedbackView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link FeedbackPresenter} and injects its dependencies.
 */
public final class FeedbackPresenterFactory implements Factory<FeedbackPresenter> {
  /**
   * Only stored here; get later calls each provider once per presenter it builds.
   */
  private final Provider<FeedbackListModel> modelProvider;

  private final Provider<FeedbackView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The ImageLoader from this provider goes through injectCache into the presenter's imageLoader
   * field.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is invoked or null-checked during construction, so a bad provider shows up only
   * when get runs.
   */
  public FeedbackPresenterFactory(Provider<FeedbackListModel> modelProvider,
      Provider<FeedbackView> viewProvider,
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
   * Does the same as the constructor and returns a new factory on each call.
   */
  public static FeedbackPresenterFactory create(Provider<FeedbackListModel> modelProvider,
      Provider<FeedbackView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
      Provider<AppManager> appManagerProvider) {
    return new FeedbackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public FeedbackPresenter get() {
    // The constructor gets model and view before any field injection, so the four injected fields
    // have not been set by this factory while it runs.
    FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), viewProvider.get());
    // The four setter calls do not interact, so their order only decides when each provider is
    // queried.
    FeedbackPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedbackPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Nothing is cached; calling get again yields a different presenter.
    return instance;
  }
}
