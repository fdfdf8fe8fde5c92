package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.CardBgModel;
import com.mp.mp.d.contract.CardBgView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SetStylePresenter on each get(), with no caching between calls.
 */
public final class SetStylePresenterFactory implements b_2<SetStylePresenter> {
  private final a_2<CardBgModel> modelProvider;

  private final a_2<CardBgView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  public SetStylePresenterFactory(a_2<CardBgModel> modelProvider,
      a_2<CardBgView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public SetStylePresenter get() {
    // The constructor takes only the model and view. The error handler, application, image loader
    // and app manager are set afterwards, so they are unset while the constructor runs.
    SetStylePresenter instance = new SetStylePresenter(modelProvider.get(), viewProvider.get());
    SetStylePresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    SetStylePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    SetStylePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetStylePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SetStylePresenterFactory create(a_2<CardBgModel> modelProvider,
      a_2<CardBgView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    // Same as calling the constructor with the same six arguments.
    return new SetStylePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
