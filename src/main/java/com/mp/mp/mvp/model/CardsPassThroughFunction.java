/*
 * Singleton RxJava Function that returns its input cast to Observable; an input of any other type
 * fails with ClassCastException.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class CardsPassThroughFunction implements Function {
    public static final CardsPassThroughFunction INSTANCE = new CardsPassThroughFunction();

    private CardsPassThroughFunction() {}

    @Override
    public final Object apply(Object o) throws Exception {
    return (Observable) o;
  }
}
