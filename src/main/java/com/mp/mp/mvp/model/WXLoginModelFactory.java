/*
 * Builds WXLoginModel objects for Dagger from three stored providers. Every get() call constructs
 * a new WXLoginModel with the repository manager. It then injects mGson and mApplication through
 * WXLoginModelMembersInjector before returning the instance.
 */
package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class WXLoginModelFactory implements dagger.internal.Factory<WXLoginModel> {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public WXLoginModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static WXLoginModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new WXLoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public WXLoginModel get() {
    // Nothing is cached. Each get() yields a new WXLoginModel and pulls fresh values from every
    // provider.
    WXLoginModel instance = new WXLoginModel(repositoryManagerProvider.get());
    // The fields are set only after construction, so the WXLoginModel constructor cannot use the
    // Gson or the Application.
    WXLoginModelMembersInjector.injectGson(instance, gsonProvider.get());
    WXLoginModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
