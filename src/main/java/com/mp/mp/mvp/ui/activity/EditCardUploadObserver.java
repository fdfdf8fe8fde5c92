/*
 * Uploads the photo at EditCardActivity.photoPath when the Observable emits, and
 * EditCardUploadCallback receives the result. The activity's uploadToken and photoPath must be set
 * before anything is emitted, because both are read here.
 */
package com.mp.mp.mvp.ui.activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class EditCardUploadObserver implements Observer<Object> {
  Disposable disposable;

  final EditCardActivity activity;

  EditCardUploadObserver(EditCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onComplete() {
    disposable.dispose();
  }

  @Override
  public void onError(Throwable e) {
    disposable.dispose();
  }

  @Override
  public void onNext(Object o) {
    com.qiniu.android.storage.UploadManager manager = new com.qiniu.android.storage.UploadManager();
    SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
    // Keys are mp_ followed by the time to the second, so two uploads started within the same
    // second get the same key.
    String key = "mp_" + df.format(new Date());
    // Returns without waiting. The null leaves upload options at their defaults, and the outcome
    // arrives in the callback.
    manager.put(activity.photoPath, key, activity.uploadToken, new EditCardUploadCallback(this), null);
  }

  @Override
  public void onSubscribe(Disposable d) {
    disposable = d;
  }
}
