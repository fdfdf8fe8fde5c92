package com.mp.mp.mvp.model;

import android.app.Application;

/**
 * Returns a new SearchCardModel on each get(); the arguments held here are read only inside get().
 */
public final class SearchCardModelFactory implements c.a.b_2<SearchCardModel> {
  private final e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider;

  private final e.a.a_2<com.google.gson.j> gsonProvider;

  private final e.a.a_2<Application> applicationProvider;

  public SearchCardModelFactory(
      e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider,
      e.a.a_2<com.google.gson.j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchCardModel get() {
    // Construction needs the repository manager; mGson and mApplication follow through the
    // injector, in that order.
    SearchCardModel instance = new SearchCardModel(repositoryManagerProvider.get());
    SearchCardModelMembersInjector.injectGson(instance, gsonProvider.get());
    SearchCardModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  public static SearchCardModelFactory create(
      e.a.a_2<com.jess.arms.d.l> repositoryManagerProvider,
      e.a.a_2<com.google.gson.j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    return new SearchCardModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
