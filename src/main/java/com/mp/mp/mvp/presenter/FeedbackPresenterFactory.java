package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.FeedbackModel2;
import com.mp.mp.d.contract.FeedbackView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link FeedbackPresenter} and injects its dependencies.
 */
public final class FeedbackPresenterFactory implements b_2<FeedbackPresenter> {
  /**
   * The values are not fetched here. Each get() asks every provider again.
   */
  private final a_2<FeedbackModel2> modelProvider;

  private final a_2<FeedbackView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> cacheProvider;

  private final a_2<g_2> appManagerProvider;

  public FeedbackPresenterFactory(a_2<FeedbackModel2> modelProvider,
      a_2<FeedbackView> viewProvider,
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
   * Same as the constructor, with no caching. Repeated calls produce separate factories.
   */
  public static FeedbackPresenterFactory create(a_2<FeedbackModel2> modelProvider,
      a_2<FeedbackView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> cacheProvider,
      a_2<g_2> appManagerProvider) {
    return new FeedbackPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public FeedbackPresenter get() {
    // Every get() returns a new presenter. The model and view are passed to the constructor; the
    // four fields after it are assigned only once the constructor has returned, so the constructor
    // cannot rely on them.
    FeedbackPresenter instance = new FeedbackPresenter(modelProvider.get(), viewProvider.get());
    FeedbackPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    FeedbackPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    FeedbackPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    FeedbackPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
