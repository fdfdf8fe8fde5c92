/*
 * Builds ShareModel objects for Dagger. The three providers are stored once, and each get() call
 * creates a new ShareModel from the repository manager. It then fills its mGson and mApplication
 * fields through ShareModelMembersInjector before returning it.
 */
package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class ShareModelFactory implements dagger.internal.Factory<ShareModel> {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public ShareModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ShareModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new ShareModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public ShareModel get() {
    // Nothing is cached. Every get() makes a new ShareModel and takes new values from each
    // provider.
    ShareModel instance = new ShareModel(repositoryManagerProvider.get());
    // These fields are set after the constructor returns, so the constructor cannot rely on them.
    ShareModelMembersInjector.injectGson(instance, gsonProvider.get());
    ShareModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
