/*
 * Dagger Factory that builds an OtherCardDetailPresenter. It holds six providers, constructs the
 * presenter from the model and the view, then fills the remaining four collaborators through
 * OtherCardDetailPresenterInjector.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.CardInfoModel;
import com.mp.mp.d.contract.MessageView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OtherCardDetailPresenterFactory implements Factory<OtherCardDetailPresenter> {
  private final Provider<CardInfoModel> modelProvider;

  private final Provider<MessageView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader, which get passes to injectAppManager.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;

  /**
   * Supplies the AppManager, which get passes to injectImageLoader.
   */
  private final Provider<AppManager> imageLoaderProvider;

  public OtherCardDetailPresenterFactory(
      Provider<CardInfoModel> modelProvider,
      Provider<MessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
    // The providers are kept and not called, so nothing is created until get runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Static form of the constructor that wraps the same six providers.
   */
  public static OtherCardDetailPresenterFactory create(
      Provider<CardInfoModel> modelProvider,
      Provider<MessageView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider,
      Provider<AppManager> imageLoaderProvider) {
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
    // Each call asks every provider once and returns a new presenter. The factory keeps no
    // instance between calls.
    OtherCardDetailPresenter instance =
        new OtherCardDetailPresenter(modelProvider.get(), viewProvider.get());
    // Field injection follows construction, so the presenter's constructor cannot use these four
    // values. They are in place before get returns, and so before any request can subscribe.
    OtherCardDetailPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OtherCardDetailPresenterInjector.injectApplication(instance, applicationProvider.get());
    OtherCardDetailPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    OtherCardDetailPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
