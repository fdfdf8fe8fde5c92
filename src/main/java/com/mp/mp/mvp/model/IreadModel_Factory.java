/*
 * Creates IreadModel objects for Dagger. get() constructs the model with the repository manager
 * and then fills Gson and Application through IreadModel_MembersInjector's static helpers. The
 * stored providers are consulted on every get(), so nothing is cached.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IreadModel_Factory implements Factory<IreadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public IreadModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public IreadModel get() {
    // Construction precedes field injection, and each call returns a new instance. A throwing
    // provider prevents the model from being returned.
    IreadModel instance = new IreadModel(repositoryManagerProvider.get());
    IreadModel_MembersInjector.injectGson(instance, gsonProvider.get());
    IreadModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static shortcut equal to the public constructor.
   */
  public static IreadModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new IreadModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
