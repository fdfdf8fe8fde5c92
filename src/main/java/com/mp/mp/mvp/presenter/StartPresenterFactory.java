/*
 * Builds StartPresenter objects over a LoginModel and LoginView. Each get() obtains those two from
 * their providers for the constructor. It then obtains the RxErrorHandler, Application, image
 * loader and AppManager and writes them in through StartPresenterMembersInjector. The
 * RxErrorHandler set here is the one uploadLocation later hands to StartSubscriber. No instance is
 * kept, so callers get a new presenter each time.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.LoginModel;
import com.mp.mp.d.contract.LoginView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StartPresenterFactory implements Factory<StartPresenter> {
  /**
   * Stored as providers so that no model, view or other dependency exists until get() runs.
   */
  private final Provider<LoginModel> modelProvider;

  private final Provider<LoginView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StartPresenterFactory(Provider<LoginModel> modelProvider,
      Provider<LoginView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Plain static counterpart of the constructor; arguments are not checked, so a null provider
   * throws only when get() calls it.
   */
  public static StartPresenterFactory create(Provider<LoginModel> modelProvider,
      Provider<LoginView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StartPresenterFactory(modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public StartPresenter get() {
    // Construction precedes field injection, so uploadLocation must not be reached from the
    // constructor, where rxErrorHandler is still null.
    StartPresenter instance = new StartPresenter(modelProvider.get(), rootViewProvider.get());
    StartPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    StartPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StartPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StartPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
