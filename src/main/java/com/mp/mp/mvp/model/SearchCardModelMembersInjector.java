/*
 * Static setters for SearchCardModel's mGson and mApplication fields, writing the passed values
 * directly.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

public final class SearchCardModelMembersInjector {
  public static void injectGson(SearchCardModel instance, com.google.gson.Gson gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(SearchCardModel instance, Application application) {
    instance.mApplication = application;
  }
}
