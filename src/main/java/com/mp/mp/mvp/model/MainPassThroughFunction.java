package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * RxJava identity Function kept as one INSTANCE; apply casts its argument to Observable and
 * returns that very object.
 */
public final class MainPassThroughFunction implements Function {
    public static final MainPassThroughFunction INSTANCE = new MainPassThroughFunction();

    private MainPassThroughFunction() {}

    @Override
    public final Object apply(Object o) throws Exception {
    return (Observable) o;
  }
}
