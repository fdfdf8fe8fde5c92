package com.mp.mp.mvp.model;

import android.app.Application;

/**
 * Builds a new LookMeModel on every get(); this class keeps no instance.
 */
public final class LookMeModelFactory implements c.a.b_2<LookMeModel> {
  private final e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider;

  private final e.a.a_2<com.google.gson.j> gsonProvider;

  private final e.a.a_2<Application> applicationProvider;

  public LookMeModelFactory(
      e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider,
      e.a.a_2<com.google.gson.j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LookMeModel get() {
    // The constructor takes only the repository manager; the other two fields are set afterwards,
    // so the instance is incomplete until both inject calls return.
    LookMeModel instance = new LookMeModel(repositoryManagerProvider.get());
    LookMeModelMembersInjector.injectGson(instance, gsonProvider.get());
    LookMeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LookMeModelFactory create(
      e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider,
      e.a.a_2<com.google.gson.j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    return new LookMeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
