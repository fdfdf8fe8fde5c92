package com.mp.mp.mvp.model;

import android.app.Application;

/**
 * Every get() builds a new MineModel; this class keeps no instance.
 */
public final class MineModelFactory implements c.a.b_2<MineModel> {
  private final e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider;

  private final e.a.a_2<com.google.gson.j> gsonProvider;

  private final e.a.a_2<Application> applicationProvider;

  public MineModelFactory(
      e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider,
      e.a.a_2<com.google.gson.j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MineModel get() {
    // Repository manager goes in through the constructor, then mGson, then mApplication; skipping
    // either inject call leaves that field null.
    MineModel instance = new MineModel(repositoryManagerProvider.get());
    MineModelMembersInjector.injectGson(instance, gsonProvider.get());
    MineModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static MineModelFactory create(
      e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider,
      e.a.a_2<com.google.gson.j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    return new MineModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
