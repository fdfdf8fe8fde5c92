package com.mp.mp.mvp.model;

import android.app.Application;

public final class SettingModelMembersInjector implements c.b_2<SettingModel> {
  /**
   * Direct assignment, so SettingModel's mGson and mApplication must stay visible within this
   * package.
   */
  public static void injectGson(SettingModel instance, com.google.gson.j gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(SettingModel instance, Application application) {
    instance.mApplication = application;
  }
}
