/*
 * Builds SetShowInfoPresenter for Dagger from six providers. The model and view go to the
 * constructor, then the error handler, application, image loader and app manager are set through
 * SetShowInfoPresenterInjector. Each get() asks every provider again and returns a new presenter,
 * so any sharing of objects comes from the providers, not from here. create is a static
 * alternative to the constructor with the same argument order.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.EditUserModel;
import com.mp.mp.d.contract.EditUserView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SetShowInfoPresenterFactory implements Factory<SetShowInfoPresenter> {
  private final Provider<EditUserModel> modelProvider;

  private final Provider<EditUserView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SetShowInfoPresenterFactory(Provider<EditUserModel> modelProvider,
      Provider<EditUserView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public SetShowInfoPresenter get() {
    // The constructor arguments are read first because member injection needs an existing
    // instance. Until the next four lines run, the presenter's error handler and other fields are
    // null.
    SetShowInfoPresenter instance = new SetShowInfoPresenter(modelProvider.get(), viewProvider.get());
    // All four setters run before get returns, so callers only ever see a fully injected
    // presenter.
    SetShowInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetShowInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    SetShowInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetShowInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SetShowInfoPresenterFactory create(Provider<EditUserModel> modelProvider,
      Provider<EditUserView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SetShowInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
