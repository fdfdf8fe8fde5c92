/*
 * Builds CollectmeModel objects for Dagger. get() constructs one around the repository manager,
 * then sets Gson and Application through CollectmeModel_MembersInjector's static helpers. The
 * three providers are kept from construction and queried on every get(), so this class caches
 * nothing.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectmeModel_Factory implements Factory<CollectmeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CollectmeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CollectmeModel get() {
    // The constructor needs the repository manager, and the two fields can only be set on the
    // finished object. Each get() returns a fresh instance.
    CollectmeModel instance = new CollectmeModel(repositoryManagerProvider.get());
    CollectmeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CollectmeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut that does exactly what the constructor does with the same three providers.
   */
  public static CollectmeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CollectmeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
