/*
 * A shared, stateless RxJava Function that returns its argument unchanged. The private constructor
 * leaves the static instance as the only one.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SetStyleModelAccessor2300Function implements Function {
  public static final SetStyleModelAccessor2300Function instance = new SetStyleModelAccessor2300Function();

  private SetStyleModelAccessor2300Function() {
  }

  @Override
  public final Object apply(Object t) throws Exception {
    // A wrong type throws ClassCastException, and null goes through.
    Observable.class.cast(t);
    return t;
  }
}
