/*
 * Static setters assigning Gson and Application to MineModel's gson and application fields,
 * overwriting whatever was there.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class MineModelMembersInjector {
  public static void injectGson(MineModel instance, com.google.gson.Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(MineModel instance, Application application) {
    instance.application = application;
  }
}
