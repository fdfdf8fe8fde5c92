/*
 * Receives the single item emitted by EditCardHandler and calls parseCityData on that new
 * background thread. It releases the subscription on completion or error.
 */
package com.mp.mp.mvp.ui.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class EditCardRefreshObserver implements Observer<Object> {
  Disposable disposable;

  final EditCardHandler handler;

  EditCardRefreshObserver(EditCardHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onComplete() {
    // disposable is set in onSubscribe, which RxJava calls before the other callbacks, so it is
    // non-null here.
    disposable.dispose();
  }

  @Override
  public void onError(Throwable e) {
    disposable.dispose();
  }

  @Override
  public void onNext(Object o) {
    handler.activity.parseCityData();
  }

  @Override
  public void onSubscribe(Disposable d) {
    disposable = d;
  }
}
