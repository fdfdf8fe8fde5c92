/*
 * Dagger factory for OtherCardDetailModel: get() builds the model with the provided repository
 * manager, then fills mGson and mApplication through OtherCardDetailModelMembersInjector before
 * returning it. A new model is produced on each get() call, with every provider queried again;
 * create is a static wrapper around the constructor.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class OtherCardDetailModelFactory implements dagger.internal.Factory<OtherCardDetailModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public OtherCardDetailModelFactory(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OtherCardDetailModel get() {
    // Only the repository manager is a constructor argument; the other two dependencies are set by
    // field injection afterwards.
    OtherCardDetailModel instance = new OtherCardDetailModel(repositoryManagerProvider.get());
    OtherCardDetailModelMembersInjector.injectGson(instance, gsonProvider.get());
    // After this line the model is complete and its fetch methods can use mRepositoryManager.
    OtherCardDetailModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static OtherCardDetailModelFactory create(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new OtherCardDetailModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
