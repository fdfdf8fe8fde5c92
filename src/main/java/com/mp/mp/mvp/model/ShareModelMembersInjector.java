/*
 * Writes the Gson and Application into an already built ShareModel's mGson and mApplication
 * fields, with one static setter each.
 */
package com.mp.mp.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class ShareModelMembersInjector {
  public static void injectGson(ShareModel instance, Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(ShareModel instance, Application application) {
    instance.mApplication = application;
  }
}
