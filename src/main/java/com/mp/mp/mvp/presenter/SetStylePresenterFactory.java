/*
 * Dagger factory for SetStylePresenter. Each get() builds a fresh presenter from the model and
 * view providers, then sets the error handler, application, image loader and app manager through
 * SetStylePresenterMembersInjector. The providers are stored untouched and nothing is fetched
 * until get is called. create wraps the constructor with the same parameter order.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.CardBgModel;
import com.mp.mp.d.contract.CardBgView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetStylePresenterFactory implements Factory<SetStylePresenter> {
  private final Provider<CardBgModel> modelProvider;

  private final Provider<CardBgView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetStylePresenterFactory(Provider<CardBgModel> modelProvider,
      Provider<CardBgView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetStylePresenter get() {
    // The model and view come first because they are constructor arguments; the other four can
    // only be set on an existing instance.
    SetStylePresenter instance = new SetStylePresenter(modelProvider.get(), viewProvider.get());
    // Every provider is called once per get(), so two calls give two presenters that share
    // dependencies only if the providers return the same objects.
    SetStylePresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    SetStylePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SetStylePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetStylePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SetStylePresenterFactory create(Provider<CardBgModel> modelProvider,
      Provider<CardBgView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetStylePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
