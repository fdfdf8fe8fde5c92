package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.CardInfoModel;
import com.mp.mp.d.contract.MessageView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new OtherCardDetailPresenter. Nothing is cached, so every call returns a
 * separate instance.
 */
public final class OtherCardDetailPresenterFactory implements b_2<OtherCardDetailPresenter> {
  private final a_2<CardInfoModel> modelProvider;

  private final a_2<MessageView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> appManagerProvider;

  private final a_2<g_2> imageLoaderProvider;

  public OtherCardDetailPresenterFactory(
      a_2<CardInfoModel> modelProvider,
      a_2<MessageView> viewProvider,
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
   * Same as calling the constructor. The factory keeps no state beyond the six fields.
   */
  public static OtherCardDetailPresenterFactory create(
      a_2<CardInfoModel> modelProvider,
      a_2<MessageView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> appManagerProvider,
      a_2<g_2> imageLoaderProvider) {
    return new OtherCardDetailPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        imageLoaderProvider);
  }

  @Override
  public OtherCardDetailPresenter get() {
    // The four injected fields are set only after the constructor returns, so the constructor must
    // not use them.
    OtherCardDetailPresenter instance =
        new OtherCardDetailPresenter(modelProvider.get(), viewProvider.get());
    // Each setter writes one independent field, so their order does not matter. get() is called on
    // each field once per build.
    OtherCardDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OtherCardDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    OtherCardDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    OtherCardDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
