/*
 * Turns message 1 into a background run of EditCardActivity.parseCityData. A one-item Observable
 * is subscribed on a new thread, and EditCardRefreshObserver does the parsing. Other message codes
 * are ignored.
 */
package com.mp.mp.mvp.ui.activity;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

class EditCardHandler extends Handler {
  final EditCardActivity activity;

  EditCardHandler(EditCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    if (msg.what == 1) {
      Observable.just("").subscribeOn(Schedulers.newThread()).subscribe(new EditCardRefreshObserver(this));
    }
  }
}
