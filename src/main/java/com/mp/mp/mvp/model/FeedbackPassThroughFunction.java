/*
 * Shared-instance RxJava Function that passes its argument through as an Observable; a
 * non-Observable argument makes apply throw ClassCastException.
 */
package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class FeedbackPassThroughFunction implements Function {
    public static final FeedbackPassThroughFunction INSTANCE = new FeedbackPassThroughFunction();

    private FeedbackPassThroughFunction() {}

    @Override
    public final Object apply(Object o) throws Exception {
    return (Observable) o;
  }
}
