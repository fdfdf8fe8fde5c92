/*
 * Produces EditCardModel instances for Dagger. get() constructs the model with the repository
 * manager, then fills Gson and Application through EditCardModel_MembersInjector's static helpers.
 * The providers are stored once and queried on each get(), so every call yields a new model.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditCardModel_Factory implements Factory<EditCardModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EditCardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EditCardModel get() {
    // Construction must come first because the static injectors write into an existing instance.
    // If the repository manager provider throws, no model is built.
    EditCardModel instance = new EditCardModel(repositoryManagerProvider.get());
    EditCardModel_MembersInjector.injectGson(instance, gsonProvider.get());
    EditCardModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that simply calls the constructor with the three providers.
   */
  public static EditCardModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new EditCardModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
