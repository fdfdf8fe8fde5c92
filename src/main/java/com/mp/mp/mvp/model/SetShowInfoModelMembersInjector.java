/*
 * Static setters that assign the given Gson and Application to SetShowInfoModel's mGson and
 * mApplication.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class SetShowInfoModelMembersInjector {
  public static void injectGson(SetShowInfoModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(SetShowInfoModel instance, Application application) {
    instance.mApplication = application;
  }
}
