package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.j;

public final class WXLoginModelMembersInjector implements c.b_2<WXLoginModel> {
  /**
   * Plain field writes with no null check; a later call overwrites the earlier value.
   */
  public static void injectGson(WXLoginModel instance, j gson) {
    instance.gson = gson;
  }

  public static void injectApplication(WXLoginModel instance, Application application) {
    instance.application = application;
  }
}
