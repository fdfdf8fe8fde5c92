/*
 * A stateless RxJava Function shared through instance, since the constructor is private; apply
 * maps each value to itself, fitting places that need a Function but no change.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class MinePassThroughFunction implements Function {
  public static final MinePassThroughFunction instance = new MinePassThroughFunction();

  private MinePassThroughFunction() {
  }

  @Override
  public final Object apply(Object t) throws Exception {
    // The call's result is dropped and the input is returned unchanged; a non-Observable argument
    // throws ClassCastException.
    Observable.class.cast(t);
    return t;
  }
}
