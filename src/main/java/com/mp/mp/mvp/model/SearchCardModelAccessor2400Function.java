/*
 * A singleton, stateless RxJava Function that returns its argument unchanged once it passes an
 * Observable cast check.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SearchCardModelAccessor2400Function implements Function {
  public static final SearchCardModelAccessor2400Function instance = new SearchCardModelAccessor2400Function();

  private SearchCardModelAccessor2400Function() {
  }

  @Override
  public final Object apply(Object t) throws Exception {
    // A non-Observable throws ClassCastException, and null is let through.
    Observable.class.cast(t);
    return t;
  }
}
