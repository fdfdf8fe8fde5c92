package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.EditUserModel;
import com.mp.mp.d.contract.EditUserView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new SetShowInfoPresenter on every get(). Nothing is cached, so two calls give two
 * presenters with separate state.
 */
public final class SetShowInfoPresenterFactory implements b_2<SetShowInfoPresenter> {
  private final a_2<EditUserModel> modelProvider;

  private final a_2<EditUserView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> imageLoaderProvider;

  private final a_2<g_2> appManagerProvider;

  public SetShowInfoPresenterFactory(a_2<EditUserModel> modelProvider,
      a_2<EditUserView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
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
  public SetShowInfoPresenter get() {
    // Model and view go in through the constructor. The other four values are written into fields
    // afterwards, so the constructor must not rely on them.
    SetShowInfoPresenter instance = new SetShowInfoPresenter(modelProvider.get(), viewProvider.get());
    SetShowInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    SetShowInfoPresenterInjector.injectApplication(instance, applicationProvider.get());
    SetShowInfoPresenterInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SetShowInfoPresenterInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static SetShowInfoPresenterFactory create(a_2<EditUserModel> modelProvider,
      a_2<EditUserView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> imageLoaderProvider,
      a_2<g_2> appManagerProvider) {
    // Same as calling the constructor with the same six arguments.
    return new SetShowInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
