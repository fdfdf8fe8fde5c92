/*
 * RxJava observer that reports the outcome of saving a card as a message on the card detail
 * activity: true shows the success text, false the failure text.
 */
package com.mp.mp.mvp.ui.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class SaveCardObserver implements Observer<Boolean> {
  Disposable disposable;
  final OtherCardDetailActivity activity;
  SaveCardObserver(OtherCardDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onNext(Boolean aBoolean) {
    if (aBoolean) {
      activity.showMessage("名片保存成功");
    } else {
      activity.showMessage("名片保存失败");
    }
  }

  @Override
  public void onComplete() {
    // The Disposable stored in onSubscribe is released when the stream ends, either normally or
    // with an error; onError shows no message.
    disposable.dispose();
  }

  @Override
  public void onError(Throwable e) {
    disposable.dispose();
  }

  @Override
  public void onSubscribe(Disposable d) {
    disposable = d;
  }
}
