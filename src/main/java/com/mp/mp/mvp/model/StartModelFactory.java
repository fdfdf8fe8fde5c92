package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.j;
import com.jess.arms.d.l;

/**
 * Builds a new StartModel on every get() and caches nothing, so callers that need one shared
 * instance must scope it themselves.
 */
public final class StartModelFactory implements c.a.b_2<StartModel> {
  private final e.a.a_2<l> repositoryManagerProvider;

  private final e.a.a_2<j> gsonProvider;

  private final e.a.a_2<Application> applicationProvider;

  public StartModelFactory(
      e.a.a_2<l> repositoryManagerProvider,
      e.a.a_2<j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static StartModelFactory create(e.a.a_2<l> repositoryManagerProvider,
      e.a.a_2<j> gsonProvider, e.a.a_2<Application> applicationProvider) {
    return new StartModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public StartModel get() {
    // gson and application are set only after construction, so the StartModel constructor still
    // sees them unset.
    StartModel instance = new StartModel(repositoryManagerProvider.get());
    StartModelMembersInjector.injectGson(instance, gsonProvider.get());
    StartModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
