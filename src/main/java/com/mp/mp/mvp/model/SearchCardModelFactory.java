/*
 * Dagger factory for SearchCardModel: the repository manager from its provider goes to the
 * constructor, and Gson and Application are then set through SearchCardModelMembersInjector. Each
 * get() call resolves all three providers and returns a separate model; create builds the factory
 * from the same providers.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class SearchCardModelFactory implements dagger.internal.Factory<SearchCardModel> {
  private final javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;

  private final javax.inject.Provider<Application> applicationProvider;

  public SearchCardModelFactory(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchCardModel get() {
    // Construction must come first because the injector writes into an existing instance.
    SearchCardModel instance = new SearchCardModel(repositoryManagerProvider.get());
    SearchCardModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchCardModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchCardModelFactory create(
      javax.inject.Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider,
      javax.inject.Provider<com.google.gson.Gson> gsonProvider,
      javax.inject.Provider<Application> applicationProvider) {
    return new SearchCardModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
