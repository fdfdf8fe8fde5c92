package com.mp.mp.mvp.model;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class MineModelAccessor2200Function implements Function {
  public static final MineModelAccessor2200Function instance = new MineModelAccessor2200Function();

  private MineModelAccessor2200Function() {
  }

  @Override
  public final Object apply(Object t) throws Exception {
    // The call's result is dropped and the input is returned unchanged; a non-Observable argument
    // throws ClassCastException.
    Observable.class.cast(t);
    return t;
  }
}
