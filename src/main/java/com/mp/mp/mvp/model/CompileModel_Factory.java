/*
 * Supplies CompileModel instances for Dagger. get() calls the constructor with the repository
 * manager and then assigns Gson and Application through CompileModel_MembersInjector's static
 * methods. The providers are only stored in the constructor and are consulted on every get().
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompileModel_Factory implements Factory<CompileModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public CompileModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CompileModel get() {
    // A new model is built on each call. The field injections follow construction because they
    // need the object to exist.
    CompileModel instance = new CompileModel(repositoryManagerProvider.get());
    CompileModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CompileModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static factory method equivalent to the public constructor.
   */
  public static CompileModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new CompileModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
