/*
 * Supplies HomePresenter instances to Dagger. Each get calls the constructor with a ProbeModel and
 * a ProbeView. HomePresenterMembersInjector then fills the error handler, application, image
 * loader and app manager. The six providers are stored at construction and are not called until
 * get, once each per presenter.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.ProbeModel;
import com.mp.mp.d.contract.ProbeView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a {@link HomePresenter} and injects its dependencies.
 */
public final class HomePresenterFactory implements Factory<HomePresenter> {
  /**
   * Held until get, which calls each provider once for each presenter it creates.
   */
  private final Provider<ProbeModel> modelProvider;

  private final Provider<ProbeView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Supplies the ImageLoader that injectCache writes into the presenter's imageLoader field.
   */
  private final Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Providers are assigned without being called or null-checked; a null provider fails only inside
   * get.
   */
  public HomePresenterFactory(Provider<ProbeModel> modelProvider,
      Provider<ProbeView> viewProvider,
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
   * Static counterpart of the constructor; every call creates a new factory.
   */
  public static HomePresenterFactory create(Provider<ProbeModel> modelProvider,
      Provider<ProbeView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> cacheProvider,
      Provider<AppManager> appManagerProvider) {
    return new HomePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public HomePresenter get() {
    // Constructor arguments are resolved first and field injection follows, so while the
    // constructor runs, none of the four fields has been set by this factory.
    HomePresenter instance = new HomePresenter(modelProvider.get(), viewProvider.get());
    // These four independent writes affect only the order in which the providers are queried, not
    // the resulting state.
    HomePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    HomePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    HomePresenterMembersInjector.injectCache(instance, cacheProvider.get());
    HomePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The factory does not hold the presenter; each get returns a new one.
    return instance;
  }
}
