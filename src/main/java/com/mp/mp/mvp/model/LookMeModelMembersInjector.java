/*
 * Static setters that assign a Gson and an Application directly to LookMeModel's gson and
 * application fields, with no checks.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class LookMeModelMembersInjector {
  public static void injectGson(LookMeModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LookMeModel instance, Application application) {
    instance.application = application;
  }
}
