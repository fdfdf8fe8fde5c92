package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the package-private gson and application fields of an IreadModel. injectMembers reads each
 * provider once per call, while the static helpers store a given value and are what
 * IreadModel_Factory calls.
 */
public final class IreadModel_MembersInjector implements MembersInjector<IreadModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public IreadModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(IreadModel instance) {
    // Gson is written first, so a failing provider leaves application unset.
    instance.gson = mGsonProvider.get();
    instance.application = mApplicationProvider.get();
  }

  public static void injectGson(IreadModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IreadModel instance, Application application) {
    instance.application = application;
  }
}
