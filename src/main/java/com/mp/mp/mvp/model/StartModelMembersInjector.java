/*
 * Assigns the Gson and Application to the mGson and mApplication fields of an already built
 * StartModel, with one static setter per field.
 */
package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StartModelMembersInjector {
  public static void injectGson(StartModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(StartModel instance, Application application) {
    instance.mApplication = application;
  }
}
