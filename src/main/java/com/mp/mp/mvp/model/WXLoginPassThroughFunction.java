/*
 * Identity RxJava Function with a private constructor, so instance is the only copy; applying it
 * leaves its Observable argument exactly as it was.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class WXLoginPassThroughFunction implements Function {
  public static final WXLoginPassThroughFunction instance = new WXLoginPassThroughFunction();

  private WXLoginPassThroughFunction() {
  }

  @Override
  public final Object apply(Object t) throws Exception {
    // Only the call's side effect matters: its result is dropped, and non-Observable input throws
    // ClassCastException.
    Observable.class.cast(t);
    return t;
  }
}
