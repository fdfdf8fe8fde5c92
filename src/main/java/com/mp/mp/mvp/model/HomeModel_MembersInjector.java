package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the package-private gson and application fields of a HomeModel. injectMembers asks both
 * providers once per call, while the static helpers take a value directly and are used by
 * HomeModel_Factory.
 */
public final class HomeModel_MembersInjector implements MembersInjector<HomeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public HomeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(HomeModel instance) {
    // Gson is set before Application; if the Gson provider throws, neither field changes.
    instance.gson = mGsonProvider.get();
    instance.application = mApplicationProvider.get();
  }

  public static void injectGson(HomeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(HomeModel instance, Application application) {
    instance.application = application;
  }
}
