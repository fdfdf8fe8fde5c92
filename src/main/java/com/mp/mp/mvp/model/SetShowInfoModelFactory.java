package com.mp.mp.mvp.model;

import android.app.Application;

/**
 * Builds a new SetShowInfoModel per get(); the three sources are stored once and never replaced.
 */
public final class SetShowInfoModelFactory implements c.a.b_2<SetShowInfoModel> {
  private final e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider;

  private final e.a.a_2<com.google.gson.j> gsonProvider;

  private final e.a.a_2<Application> applicationProvider;

  public SetShowInfoModelFactory(
      e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider,
      e.a.a_2<com.google.gson.j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetShowInfoModel get() {
    // The model exists before injection, so mGson and mApplication are null until the two inject
    // calls below finish.
    SetShowInfoModel instance = new SetShowInfoModel(repositoryManagerProvider.get());
    SetShowInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    SetShowInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SetShowInfoModelFactory create(
      e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider,
      e.a.a_2<com.google.gson.j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    return new SetShowInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
