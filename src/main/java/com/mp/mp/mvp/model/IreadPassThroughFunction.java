/*
 * Single-instance RxJava Function whose apply casts the incoming object to Observable and returns
 * that same object, acting as an identity mapping.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class IreadPassThroughFunction implements Function {
    public static final IreadPassThroughFunction INSTANCE = new IreadPassThroughFunction();

    private IreadPassThroughFunction() {}

    @Override
    public final Object apply(Object o) throws Exception {
    return (Observable) o;
  }
}
