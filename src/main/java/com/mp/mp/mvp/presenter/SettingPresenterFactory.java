/*
 * Produces SettingPresenter objects over a CardEditModel and CardEditView. Each get() pulls those
 * two from their providers to construct a new presenter. It then pulls the RxErrorHandler,
 * Application, image loader and AppManager and sets them via SettingPresenterMembersInjector,
 * which stores the handler in the presenter's rxErrorHandler field. The factory never reuses an
 * instance, and sharing of dependencies rests with the providers.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.CardEditModel;
import com.mp.mp.d.contract.CardEditView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SettingPresenterFactory implements Factory<SettingPresenter> {
  /**
   * The provider is stored rather than the model, so each presenter built gets its model from a
   * fresh provider call.
   */
  private final Provider<CardEditModel> modelProvider;

  private final Provider<CardEditView> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public SettingPresenterFactory(Provider<CardEditModel> modelProvider,
      Provider<CardEditView> rootViewProvider,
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
   * Static form of the constructor; arguments are stored without checks, so a null provider throws
   * only when get() reaches it.
   */
  public static SettingPresenterFactory create(Provider<CardEditModel> modelProvider,
      Provider<CardEditView> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new SettingPresenterFactory(modelProvider,
        rootViewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  @Override
  public SettingPresenter get() {
    // Field injection comes after construction, so the four injected fields are null inside the
    // constructor and become usable only once get() returns.
    SettingPresenter instance = new SettingPresenter(modelProvider.get(), rootViewProvider.get());
    SettingPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    SettingPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    SettingPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SettingPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
