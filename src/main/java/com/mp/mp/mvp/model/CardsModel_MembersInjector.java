/*
 * Fills the package-private gson and application fields of an existing CardsModel from two
 * providers. injectMembers asks each provider once per call, while the static helpers assign a
 * value the caller already holds.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardsModel_MembersInjector implements MembersInjector<CardsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CardsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(CardsModel instance) {
    // Gson is set before Application, so a provider that throws leaves the later field unset.
    instance.gson = mGsonProvider.get();
    instance.application = mApplicationProvider.get();
  }

  public static void injectGson(CardsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CardsModel instance, Application application) {
    instance.application = application;
  }
}
