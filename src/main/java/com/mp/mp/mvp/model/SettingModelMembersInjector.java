/*
 * Static setters assigning Gson and Application to SettingModel's mGson and mApplication fields.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class SettingModelMembersInjector {
  public static void injectGson(SettingModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(SettingModel instance, Application application) {
    instance.mApplication = application;
  }
}
