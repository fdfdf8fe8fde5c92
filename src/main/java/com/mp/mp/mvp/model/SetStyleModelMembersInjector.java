/*
 * Static setters that write the passed Gson and Application into SetStyleModel's mGson and
 * mApplication fields.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class SetStyleModelMembersInjector {
  public static void injectGson(SetStyleModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(SetStyleModel instance, Application application) {
    instance.mApplication = application;
  }
}
