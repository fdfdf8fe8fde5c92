/*
 * Builds AboutModel objects for Dagger. It keeps three providers, and each get() call takes a
 * value from every provider, creates a new AboutModel from the repository manager, then sets its
 * Gson and Application fields through AboutModelMembersInjector.
 */
package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class AboutModelFactory implements dagger.internal.Factory<AboutModel> {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public AboutModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static AboutModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new AboutModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public AboutModel get() {
    // Nothing is cached here. Every get() returns a fresh instance and queries each provider
    // again.
    AboutModel instance = new AboutModel(repositoryManagerProvider.get());
    // The fields are set after the constructor runs, so the constructor cannot use gson or
    // application.
    AboutModelMembersInjector.injectGson(instance, gsonProvider.get());
    AboutModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
