/*
 * Assigns a CollectmeModel's package-private gson and application fields. injectMembers takes
 * fresh values from both providers per call, while the static helpers, which the factory uses, set
 * a value passed in directly.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectmeModel_MembersInjector implements MembersInjector<CollectmeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectmeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(CollectmeModel instance) {
    // Gson is assigned before Application, so a provider that throws leaves application unset.
    instance.gson = mGsonProvider.get();
    instance.application = mApplicationProvider.get();
  }

  public static void injectGson(CollectmeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CollectmeModel instance, Application application) {
    instance.application = application;
  }
}
