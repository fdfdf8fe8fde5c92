/*
 * Dagger factory producing MainModel objects from providers of the repository manager, Gson and
 * Application. get() pulls one value from each provider, giving the repository manager to the
 * constructor and the other two to MainModelMembersInjector. Each get() call yields a new
 * MainModel; nothing is cached here.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class MainModelFactory implements dagger.internal.Factory<MainModel> {
  /**
   * Held as providers, so resolution is deferred until get() runs and repeats on every call.
   */
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public MainModelFactory(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MainModel get() {
    // Construct first, then inject gson and application; the model is only complete once both
    // injector calls have run.
    MainModel instance = new MainModel(repositoryManagerProvider.get());
    MainModelMembersInjector.injectGson(instance, gsonProvider.get());
    MainModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point equal to calling the constructor; it resolves nothing itself.
   */
  public static MainModelFactory create(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new MainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
