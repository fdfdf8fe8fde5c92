package com.mp.mp.mvp.model;

import android.app.Application;

/**
 * create() and the constructor are equivalent; both only keep the three arguments for later get()
 * calls.
 */
public final class OtherCardDetailModelFactory implements c.a.b_2<OtherCardDetailModel> {
  private final e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider;

  private final e.a.a_2<com.google.gson.j> gsonProvider;

  private final e.a.a_2<Application> applicationProvider;

  public OtherCardDetailModelFactory(
      e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider,
      e.a.a_2<com.google.gson.j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OtherCardDetailModel get() {
    // Each call pulls one value from every source via get() and builds a new model; both fields
    // are set only after construction.
    OtherCardDetailModel instance = new OtherCardDetailModel(repositoryManagerProvider.get());
    OtherCardDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    OtherCardDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OtherCardDetailModelFactory create(
      e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider,
      e.a.a_2<com.google.gson.j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    return new OtherCardDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
