/*
 * Stateless singleton Function whose apply hands back the given object as an Observable, throwing
 * ClassCastException for non-Observable input.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class CollectmePassThroughFunction implements Function {
    public static final CollectmePassThroughFunction INSTANCE = new CollectmePassThroughFunction();

    private CollectmePassThroughFunction() {}

    @Override
    public final Object apply(Object o) throws Exception {
    return (Observable) o;
  }
}
