package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.j;
import com.jess.arms.d.l;

/**
 * Builds a new CardsModel on every get() and caches nothing, so callers that need one shared
 * instance must scope it themselves.
 */
public final class CardsModelFactory implements c.a.b_2<CardsModel> {
  private final e.a.a_2<l> repositoryManagerProvider;

  private final e.a.a_2<j> gsonProvider;

  private final e.a.a_2<Application> applicationProvider;

  public CardsModelFactory(
      e.a.a_2<l> repositoryManagerProvider,
      e.a.a_2<j> gsonProvider,
      e.a.a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static CardsModelFactory create(e.a.a_2<l> repositoryManagerProvider,
      e.a.a_2<j> gsonProvider, e.a.a_2<Application> applicationProvider) {
    return new CardsModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  @Override
  public CardsModel get() {
    // gson and application are set only after construction, so the CardsModel constructor still
    // sees them unset.
    CardsModel instance = new CardsModel(repositoryManagerProvider.get());
    CardsModel_MembersInjector.injectGson(instance, gsonProvider.get());
    CardsModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
