/*
 * An RxJava Function exposed as one shared instance. Its apply checks the type and returns the
 * same object.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class SearchCardModelAccessor2500Function implements Function {
  public static final SearchCardModelAccessor2500Function instance = new SearchCardModelAccessor2500Function();

  private SearchCardModelAccessor2500Function() {
  }

  @Override
  public final Object apply(Object t) throws Exception {
    // The cast fails with ClassCastException for non-Observables and accepts null.
    Observable.class.cast(t);
    return t;
  }
}
