/*
 * Static setters that write the given Gson and Application into OtherCardDetailModel's mGson and
 * mApplication fields.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class OtherCardDetailModelMembersInjector {
  public static void injectGson(OtherCardDetailModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(OtherCardDetailModel instance, Application application) {
    instance.mApplication = application;
  }
}
