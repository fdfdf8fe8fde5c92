package com.mp.mp.mvp.model;

import android.app.Application;

public final class MainModelMembersInjector implements c.b_2<MainModel> {
  /**
   * Writes the package-private field directly, so MainModel must stay in this package.
   */
  public static void injectGson(MainModel instance, com.google.gson.j gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(MainModel instance, Application application) {
    instance.mApplication = application;
  }
}
