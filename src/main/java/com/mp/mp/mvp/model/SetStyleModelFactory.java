/*
 * Dagger factory for SetStyleModel: the repository manager feeds the constructor, then
 * SetStyleModelMembersInjector writes Gson and Application into the new model's fields. get()
 * returns a separate model on each call and queries every provider each time; create simply builds
 * the factory.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class SetStyleModelFactory implements dagger.internal.Factory<SetStyleModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public SetStyleModelFactory(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetStyleModel get() {
    // The instance has to exist before the injector methods can set its fields.
    SetStyleModel instance = new SetStyleModel(repositoryManagerProvider.get());
    SetStyleModelMembersInjector.injectGson(instance, gsonProvider.get());
    SetStyleModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SetStyleModelFactory create(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new SetStyleModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
