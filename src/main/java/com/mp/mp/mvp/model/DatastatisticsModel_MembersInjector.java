/*
 * Populates a DatastatisticsModel's package-private gson and application fields. injectMembers
 * pulls one value from each provider per call, while the static helpers store values passed in
 * directly and are what DatastatisticsModel_Factory calls.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DatastatisticsModel_MembersInjector implements MembersInjector<DatastatisticsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public DatastatisticsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(DatastatisticsModel instance) {
    // Gson is assigned before Application, so a failing Gson provider leaves both fields
    // untouched.
    instance.gson = mGsonProvider.get();
    instance.application = mApplicationProvider.get();
  }

  public static void injectGson(DatastatisticsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(DatastatisticsModel instance, Application application) {
    instance.application = application;
  }
}
