/*
 * A stateless RxJava Function shared through a single instance. It returns its argument unchanged
 * after a cast check.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class OtherCardDetailModelAccessor2200Function implements Function {
  public static final OtherCardDetailModelAccessor2200Function instance = new OtherCardDetailModelAccessor2200Function();

  private OtherCardDetailModelAccessor2200Function() {
  }

  @Override
  public final Object apply(Object t) throws Exception {
    // The cast result is discarded. A non-Observable argument throws ClassCastException, while
    // null passes through.
    Observable.class.cast(t);
    return t;
  }
}
