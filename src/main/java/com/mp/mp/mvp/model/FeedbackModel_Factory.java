/*
 * Constructs FeedbackModel objects for Dagger. get() builds the model around the repository
 * manager and then sets Gson and Application via FeedbackModel_MembersInjector's static helpers.
 * The three providers are kept as final fields and read anew on every get().
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackModel get() {
    // Each get() creates its own model, in the order constructor, Gson, Application. An exception
    // from a provider aborts before the model is returned.
    FeedbackModel instance = new FeedbackModel(repositoryManagerProvider.get());
    FeedbackModel_MembersInjector.injectGson(instance, gsonProvider.get());
    FeedbackModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static alternative to the constructor with identical arguments.
   */
  public static FeedbackModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new FeedbackModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
