/*
 * Dagger factory for SetShowInfoModel: get() constructs the model with the provided repository
 * manager, then SetShowInfoModelMembersInjector sets mGson and mApplication from their providers.
 * Every call asks the providers again and returns a new model, and create is a static alternative
 * to the constructor.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class SetShowInfoModelFactory implements dagger.internal.Factory<SetShowInfoModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public SetShowInfoModelFactory(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetShowInfoModel get() {
    // mGson and mApplication are still null at this point until the two injector calls below run.
    SetShowInfoModel instance = new SetShowInfoModel(repositoryManagerProvider.get());
    SetShowInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    SetShowInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SetShowInfoModelFactory create(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new SetShowInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
