package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.j;

public final class AboutModelMembersInjector implements c.b_2<AboutModel> {
  /**
   * Plain field writes with no null check; a later call overwrites the earlier value.
   */
  public static void injectGson(AboutModel instance, j gson) {
    instance.gson = gson;
  }

  public static void injectApplication(AboutModel instance, Application application) {
    instance.application = application;
  }
}
