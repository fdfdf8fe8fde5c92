package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.j;

public final class ShareModelMembersInjector implements c.b_2<ShareModel> {
  /**
   * Plain field writes with no null check; a later call overwrites the earlier value.
   */
  public static void injectGson(ShareModel instance, j gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ShareModel instance, Application application) {
    instance.application = application;
  }
}
