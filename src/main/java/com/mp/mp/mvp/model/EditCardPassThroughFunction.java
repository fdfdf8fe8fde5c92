/*
 * RxJava Function with one shared INSTANCE and a private constructor; apply returns its argument
 * cast to Observable and otherwise unchanged.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class EditCardPassThroughFunction implements Function {
    public static final EditCardPassThroughFunction INSTANCE = new EditCardPassThroughFunction();

    private EditCardPassThroughFunction() {}

    @Override
    public final Object apply(Object o) throws Exception {
    return (Observable) o;
  }
}
