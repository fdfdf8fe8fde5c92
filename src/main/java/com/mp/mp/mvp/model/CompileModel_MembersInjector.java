/*
 * Sets the package-private gson and application fields of a CompileModel. injectMembers reads both
 * providers on each call, while the two static methods store a value the caller already has, as
 * CompileModel_Factory does.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompileModel_MembersInjector implements MembersInjector<CompileModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompileModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public void injectMembers(CompileModel instance) {
    // Gson goes in first; if the Gson provider throws, application stays unset.
    instance.gson = mGsonProvider.get();
    instance.application = mApplicationProvider.get();
  }

  public static void injectGson(CompileModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(CompileModel instance, Application application) {
    instance.application = application;
  }
}
