/*
 * Static helpers that write the supplied Gson and Application into MainModel's gson and
 * application fields.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class MainModelMembersInjector {
  public static void injectGson(MainModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.application = application;
  }
}
