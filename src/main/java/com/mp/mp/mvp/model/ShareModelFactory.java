package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.j;
import com.jess.arms.d.l;

/**
 * Builds a new ShareModel on every get() and caches nothing, so callers that need one shared
 * instance must scope it themselves.
 */
public final class ShareModelFactory implements c.a.b_2<ShareModel> {
  private final e.a.a_2<l> repositoryManagerProvider;

  private final e.a.a_2<j> gsonProvider;

  private final e.a.a_2<Application> applicationProvider;

  public ShareModelFactory(
      e.a.a_2<l> repositoryManagerProvider,
      e.a.a_2<j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ShareModelFactory create(e.a.a_2<l> repositoryManagerProvider,
      e.a.a_2<j> gsonProvider, e.a.a_2<Application> applicationProvider) {
    return new ShareModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ShareModel get() {
    // gson and application are set only after construction, so the ShareModel constructor still
    // sees them unset.
    ShareModel instance = new ShareModel(repositoryManagerProvider.get());
    ShareModelMembersInjector.injectGson(instance, gsonProvider.get());
    ShareModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
