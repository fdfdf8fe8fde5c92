/*
 * Completes an avatar upload started by EditCardUploadObserver. On success it stores the image
 * address in the activity's avatarUrl; on failure it shows a toast on the UI thread.
 */
package com.mp.mp.mvp.ui.activity;

import com.mp.mp.app.utils.Constants;
import com.mp.mp.app.utils.Logger;
import com.mp.mp.app.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

class EditCardUploadCallback implements com.qiniu.android.storage.UpCompletionHandler {
  final EditCardUploadObserver observer;

  EditCardUploadCallback(EditCardUploadObserver observer) {
    this.observer = observer;
  }

  @Override
  public void complete(String key, ResponseInfo info, JSONObject response) {
    if (!info.isOK()) {   // nothing was stored under key; a failure may be reported off the main thread
      observer.activity.runOnUiThread(() -> ToastUtils.showToast("上传失败"));
      return;
    }
    // The address is Constants.baseUrl with the key appended directly, for example the base
    // followed by mp_ and fourteen timestamp digits.
    observer.activity.avatarUrl = (Constants.baseUrl + key);
    Logger.logError("ggg", "imageurl=========" + observer.activity.avatarUrl);
  }
}
