/*
 * Dagger factory for LookMeModel: the repository manager from its provider goes to the
 * constructor, then Gson and Application are written into the new model through
 * LookMeModelMembersInjector. Every get() call asks each provider again and returns a new model,
 * and create only wraps the three providers in a factory.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class LookMeModelFactory implements dagger.internal.Factory<LookMeModel> {
  /**
   * Providers are stored rather than resolved, so their values are looked up afresh inside each
   * get().
   */
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public LookMeModelFactory(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LookMeModel get() {
    LookMeModel instance = new LookMeModel(repositoryManagerProvider.get());
    // Field injection comes after construction, so the LookMeModel constructor cannot rely on gson
    // or application being set yet.
    LookMeModelMembersInjector.injectGson(instance, gsonProvider.get());
    LookMeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static LookMeModelFactory create(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new LookMeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
