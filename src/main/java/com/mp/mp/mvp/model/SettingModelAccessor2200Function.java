/*
 * A single-instance RxJava Function that returns its input as is after an Observable type check.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SettingModelAccessor2200Function implements Function {
  public static final SettingModelAccessor2200Function instance = new SettingModelAccessor2200Function();

  private SettingModelAccessor2200Function() {
  }

  @Override
  public final Object apply(Object t) throws Exception {
    // The cast is discarded. A non-Observable throws ClassCastException, and null passes.
    Observable.class.cast(t);
    return t;
  }
}
