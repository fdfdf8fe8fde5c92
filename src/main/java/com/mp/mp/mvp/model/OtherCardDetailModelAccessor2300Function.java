/*
 * A shared, stateless RxJava Function that hands back its input unchanged. It is reached only
 * through the static instance.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class OtherCardDetailModelAccessor2300Function implements Function {
  public static final OtherCardDetailModelAccessor2300Function instance = new OtherCardDetailModelAccessor2300Function();

  private OtherCardDetailModelAccessor2300Function() {
  }

  @Override
  public final Object apply(Object t) throws Exception {
    // This is only a type check. A non-Observable throws ClassCastException, and null passes.
    Observable.class.cast(t);
    return t;
  }
}
