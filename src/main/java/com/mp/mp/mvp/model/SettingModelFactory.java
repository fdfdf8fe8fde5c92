/*
 * Dagger factory for SettingModel: the repository manager goes to the constructor, Gson and
 * Application are set afterwards through SettingModelMembersInjector. Each get() resolves the
 * three providers again and yields a new model; create is the static way to build the factory.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class SettingModelFactory implements dagger.internal.Factory<SettingModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public SettingModelFactory(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SettingModel get() {
    // Built first, then field-injected; the model is incomplete until both injector calls return.
    SettingModel instance = new SettingModel(repositoryManagerProvider.get());
    SettingModelMembersInjector.injectGson(instance, gsonProvider.get());
    SettingModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SettingModelFactory create(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new SettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
