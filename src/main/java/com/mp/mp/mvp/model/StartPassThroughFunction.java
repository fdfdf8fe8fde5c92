/*
 * The single instance, reached through the static field because the constructor is private, is an
 * RxJava Function whose apply gives back the same object it receives.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class StartPassThroughFunction implements Function {
  public static final StartPassThroughFunction instance = new StartPassThroughFunction();

  private StartPassThroughFunction() {
  }

  @Override
  public final Object apply(Object t) throws Exception {
    // The call's result is dropped and the input is returned unchanged; a non-Observable argument
    // throws ClassCastException.
    Observable.class.cast(t);
    return t;
  }
}
