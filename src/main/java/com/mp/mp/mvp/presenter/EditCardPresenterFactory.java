package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.StringModel;
import com.mp.mp.d.contract.StringView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an {@link EditCardPresenter} and injects its dependencies.
 */
public final class EditCardPresenterFactory implements b_2<EditCardPresenter> {
  /**
   * Holding providers instead of values defers every lookup until get() is called.
   */
  private final a_2<StringModel> modelProvider;

  private final a_2<StringView> viewProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.c.a.b_2> cacheProvider;

  private final a_2<g_2> appManagerProvider;

  public EditCardPresenterFactory(a_2<StringModel> modelProvider,
      a_2<StringView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> cacheProvider,
      a_2<g_2> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards to the constructor. Nothing is shared between calls, so each one returns a fresh
   * factory.
   */
  public static EditCardPresenterFactory create(a_2<StringModel> modelProvider,
      a_2<StringView> viewProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.c.a.b_2> cacheProvider,
      a_2<g_2> appManagerProvider) {
    return new EditCardPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, cacheProvider, appManagerProvider);
  }

  @Override
  public EditCardPresenter get() {
    // get() always makes a new presenter. The constructor gets only the model and view, and the
    // four later fields are null inside the constructor because injection happens after it
    // returns.
    EditCardPresenter instance = new EditCardPresenter(modelProvider.get(), viewProvider.get());
    EditCardPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    EditCardPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    EditCardPresenterMembersInjector.injectCache(instance, cacheProvider.get());
    EditCardPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
