package com.mp.mp.mvp.model;

import android.app.Application;

/**
 * The final fields fix the sources at construction; each get() builds another SetStyleModel.
 */
public final class SetStyleModelFactory implements c.a.b_2<SetStyleModel> {
  private final e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider;

  private final e.a.a_2<com.google.gson.j> gsonProvider;

  private final e.a.a_2<Application> applicationProvider;

  public SetStyleModelFactory(
      e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider,
      e.a.a_2<com.google.gson.j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetStyleModel get() {
    // The repository manager goes to the constructor; mGson and then mApplication are injected
    // afterwards, so constructor code sees both as null.
    SetStyleModel instance = new SetStyleModel(repositoryManagerProvider.get());
    SetStyleModelMembersInjector.injectGson(instance, gsonProvider.get());
    SetStyleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SetStyleModelFactory create(
      e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider,
      e.a.a_2<com.google.gson.j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    return new SetStyleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
