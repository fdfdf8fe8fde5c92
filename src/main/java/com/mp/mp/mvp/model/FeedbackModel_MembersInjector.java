package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns a FeedbackModel's package-private gson and application fields. injectMembers obtains a
 * value from each provider per call, while the static helpers store a given value and are what
 * FeedbackModel_Factory uses.
 */
public final class FeedbackModel_MembersInjector implements MembersInjector<FeedbackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FeedbackModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(FeedbackModel instance) {
    // Gson comes first, so a provider failure leaves application unset.
    instance.gson = mGsonProvider.get();
    instance.application = mApplicationProvider.get();
  }

  public static void injectGson(FeedbackModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FeedbackModel instance, Application application) {
    instance.application = application;
  }
}
