/*
 * A single shared RxJava Function that returns its argument as given, after checking that it is an
 * Observable.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SetShowInfoModelAccessor2200Function implements Function {
  public static final SetShowInfoModelAccessor2200Function instance = new SetShowInfoModelAccessor2200Function();

  private SetShowInfoModelAccessor2200Function() {
  }

  @Override
  public final Object apply(Object t) throws Exception {
    // The cast result is unused. A non-Observable throws ClassCastException, and null passes.
    Observable.class.cast(t);
    return t;
  }
}
