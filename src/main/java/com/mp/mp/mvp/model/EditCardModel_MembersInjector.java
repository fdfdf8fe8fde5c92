package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes the package-private gson and application fields of an EditCardModel. injectMembers
 * fetches one value per provider on each call, while the static helpers take the value as an
 * argument and are used by EditCardModel_Factory.
 */
public final class EditCardModel_MembersInjector implements MembersInjector<EditCardModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditCardModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(EditCardModel instance) {
    // Gson is written before Application; a throwing provider stops the second assignment.
    instance.gson = mGsonProvider.get();
    instance.application = mApplicationProvider.get();
  }

  public static void injectGson(EditCardModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EditCardModel instance, Application application) {
    instance.application = application;
  }
}
