/*
 * Builds CardsModel objects for Dagger from three stored providers. Each get() call creates a new
 * CardsModel from the repository manager. It then hands the Gson and Application from their
 * providers to the inject methods of CardsModel_MembersInjector and returns the instance.
 */
package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

public final class CardsModelFactory implements dagger.internal.Factory<CardsModel> {
  private final javax.inject.Provider<IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public CardsModelFactory(
      javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CardsModelFactory create(javax.inject.Provider<IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<Gson> gsonProvider, javax.inject.Provider<Application> applicationProvider) {
    return new CardsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public CardsModel get() {
    // There is no caching. Every call yields a new CardsModel and takes fresh values from all
    // three providers.
    CardsModel instance = new CardsModel(repositoryManagerProvider.get());
    // Injection happens after construction, so these two fields are still unset while the
    // constructor runs.
    CardsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CardsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
