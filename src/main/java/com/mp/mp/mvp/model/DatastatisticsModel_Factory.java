/*
 * Creates DatastatisticsModel objects for Dagger. get() passes the repository manager to the
 * constructor and then uses DatastatisticsModel_MembersInjector's static helpers to store Gson and
 * Application. The three providers are fixed at construction and are asked again on every get(),
 * so each result is a separate object.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DatastatisticsModel_Factory implements Factory<DatastatisticsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public DatastatisticsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DatastatisticsModel get() {
    // The order is constructor first, then Gson, then Application. An exception from a later
    // provider discards the partly built model.
    DatastatisticsModel instance = new DatastatisticsModel(repositoryManagerProvider.get());
    DatastatisticsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    DatastatisticsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static convenience that forwards the three providers to the constructor unchanged.
   */
  public static DatastatisticsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new DatastatisticsModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
