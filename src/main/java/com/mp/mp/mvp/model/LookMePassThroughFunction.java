package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Singleton RxJava Function; apply returns the same object it receives, cast to Observable, and
 * throws ClassCastException if the cast fails.
 */
public final class LookMePassThroughFunction implements Function {
    public static final LookMePassThroughFunction INSTANCE = new LookMePassThroughFunction();

    private LookMePassThroughFunction() {}

    @Override
    public final Object apply(Object o) throws Exception {
    return (Observable) o;
  }
}
