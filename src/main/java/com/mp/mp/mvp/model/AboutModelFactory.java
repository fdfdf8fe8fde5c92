package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.j;
import com.jess.arms.d.l;

/**
 * Builds a new AboutModel on every get() and caches nothing, so callers that need one shared
 * instance must scope it themselves.
 */
public final class AboutModelFactory implements c.a.b_2<AboutModel> {
  private final e.a.a_2<l> repositoryManagerProvider;

  private final e.a.a_2<j> gsonProvider;

  private final e.a.a_2<Application> applicationProvider;

  public AboutModelFactory(
      e.a.a_2<l> repositoryManagerProvider,
      e.a.a_2<j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AboutModelFactory create(e.a.a_2<l> repositoryManagerProvider,
      e.a.a_2<j> gsonProvider, e.a.a_2<Application> applicationProvider) {
    return new AboutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public AboutModel get() {
    // gson and application are set only after construction, so the AboutModel constructor still
    // sees them unset.
    AboutModel instance = new AboutModel(repositoryManagerProvider.get());
    AboutModelMembersInjector.injectGson(instance, gsonProvider.get());
    AboutModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
