/*
 * Builds StartModel objects for Dagger. It holds three providers, and every get() call constructs
 * a new StartModel from the repository manager. It then sets its mGson and mApplication through
 * StartModelMembersInjector and returns it.
 */
package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class StartModelFactory implements dagger.internal.Factory<StartModel> {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public StartModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static StartModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new StartModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public StartModel get() {
    // There is no caching. Each call creates a separate StartModel and queries all three providers
    // again.
    StartModel instance = new StartModel(repositoryManagerProvider.get());
    // Field injection follows construction, so gson and application are still unset inside the
    // StartModel constructor.
    StartModelMembersInjector.injectGson(instance, gsonProvider.get());
    StartModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
