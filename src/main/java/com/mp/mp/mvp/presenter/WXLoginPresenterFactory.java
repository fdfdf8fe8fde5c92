/*
 * Supplies WXLoginPresenter instances to Dagger from a RegisterModel and a RegisterView. Each get
 * constructs a new presenter. WXLoginPresenterMembersInjector then sets its error handler,
 * application, image loader and app manager. The six providers are the factory's only state, and
 * each is called once per get.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.RegisterModel;
import com.mp.mp.d.contract.RegisterView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link WXLoginPresenter} and injects its dependencies.
 */
public final class WXLoginPresenterFactory implements Factory<WXLoginPresenter> {
  /**
   * Only stored here; get calls each provider once for every presenter it builds.
   */
  private final Provider<RegisterModel> modelProvider;

  private final Provider<RegisterView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that injectCache assigns to the presenter's imageLoader field.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling or null-checking them, so a faulty provider fails only in
   * get.
   */
  public WXLoginPresenterFactory(Provider<RegisterModel> modelProvider,
      Provider<RegisterView> viewProvider,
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
   * Same as invoking the constructor; a new factory is returned each time.
   */
  public static WXLoginPresenterFactory create(Provider<RegisterModel> modelProvider,
      Provider<RegisterView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
      Provider<AppManager> appManagerProvider) {
    return new WXLoginPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public WXLoginPresenter get() {
    // Model and view are resolved for the constructor before any field is injected, so the
    // constructor runs before this factory fills those fields.
    WXLoginPresenter instance = new WXLoginPresenter(modelProvider.get(), viewProvider.get());
    // The four setters write separate fields, so their order only decides which provider is
    // queried first.
    WXLoginPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    WXLoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WXLoginPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    WXLoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The factory keeps no reference to the result; every get returns a new presenter.
    return instance;
  }
}
