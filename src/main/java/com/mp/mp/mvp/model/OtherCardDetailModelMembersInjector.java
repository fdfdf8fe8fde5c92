package com.mp.mp.mvp.model;

import android.app.Application;

public final class OtherCardDetailModelMembersInjector implements c.b_2<OtherCardDetailModel> {
  /**
   * Sets the field directly; OtherCardDetailModel's fields must stay package-visible for this.
   */
  public static void injectGson(OtherCardDetailModel instance, com.google.gson.j gson) {
    instance.mGson = gson;
  }

  public static void injectApplication(OtherCardDetailModel instance, Application application) {
    instance.mApplication = application;
  }
}
