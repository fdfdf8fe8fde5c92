package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.j;
import com.jess.arms.d.l;

/**
 * Builds a new WXLoginModel on every get() and caches nothing, so callers that need one shared
 * instance must scope it themselves.
 */
public final class WXLoginModelFactory implements c.a.b_2<WXLoginModel> {
  private final e.a.a_2<l> repositoryManagerProvider;

  private final e.a.a_2<j> gsonProvider;

  private final e.a.a_2<Application> applicationProvider;

  public WXLoginModelFactory(
      e.a.a_2<l> repositoryManagerProvider,
      e.a.a_2<j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WXLoginModelFactory create(e.a.a_2<l> repositoryManagerProvider,
      e.a.a_2<j> gsonProvider, e.a.a_2<Application> applicationProvider) {
    return new WXLoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public WXLoginModel get() {
    // gson and application are set only after construction, so the WXLoginModel constructor still
    // sees them unset.
    WXLoginModel instance = new WXLoginModel(repositoryManagerProvider.get());
    WXLoginModelMembersInjector.injectGson(instance, gsonProvider.get());
    WXLoginModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
