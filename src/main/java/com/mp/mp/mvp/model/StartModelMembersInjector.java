package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.j;

public final class StartModelMembersInjector implements c.b_2<StartModel> {
  /**
   * Plain field writes with no null check; a later call overwrites the earlier value.
   */
  public static void injectGson(StartModel instance, j gson) {
    instance.gson = gson;
  }

  public static void injectApplication(StartModel instance, Application application) {
    instance.application = application;
  }
}
