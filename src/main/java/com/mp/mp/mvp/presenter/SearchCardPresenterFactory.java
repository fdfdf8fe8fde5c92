package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.HotAndNearModel;
import com.mp.mp.d.contract.HotAndNearView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new SearchCardPresenter. Nothing is cached, so every call returns a separate
 * instance.
 */
public final class SearchCardPresenterFactory implements b_2<SearchCardPresenter> {
  private final a_2<HotAndNearModel> modelProvider;

  private final a_2<HotAndNearView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> appManagerProvider;

  private final a_2<g_2> imageLoaderProvider;

  public SearchCardPresenterFactory(
      a_2<HotAndNearModel> modelProvider,
      a_2<HotAndNearView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> appManagerProvider,
      a_2<g_2> imageLoaderProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Same as calling the constructor. The factory holds no state beyond the six fields.
   */
  public static SearchCardPresenterFactory create(
      a_2<HotAndNearModel> modelProvider,
      a_2<HotAndNearView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> appManagerProvider,
      a_2<g_2> imageLoaderProvider) {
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
    // The four injected fields are set only after construction, so SearchCardPresenter's
    // constructor must not rely on them.
    SearchCardPresenter instance =
        new SearchCardPresenter(modelProvider.get(), viewProvider.get());
    // Each setter writes its own field, so their order does not matter. get() is called on each
    // field once per build.
    SearchCardPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SearchCardPresenterInjector.injectApplication(instance, applicationProvider.get());
    SearchCardPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    SearchCardPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
