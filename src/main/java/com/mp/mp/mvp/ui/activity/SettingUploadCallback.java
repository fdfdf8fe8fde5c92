/*
 * Completes a head-image upload started by SettingUploadObserver. On success it builds the image
 * address from Constants.baseUrl and the key, then asks the presenter to save it as the headImgUrl
 * setting. On failure it shows a toast.
 */
package com.mp.mp.mvp.ui.activity;

import com.mp.mp.app.utils.Constants;
import com.mp.mp.app.utils.ToastUtils;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

class SettingUploadCallback implements com.qiniu.android.storage.UpCompletionHandler {
  final SettingUploadObserver observer;

  SettingUploadCallback(SettingUploadObserver observer) {
    this.observer = observer;
  }

  @Override
  public void complete(String key, ResponseInfo info, JSONObject response) {
    if (!info.isOK()) {   // nothing was stored under key; a failure may be reported off the main thread
      observer.activity.runOnUiThread(() -> ToastUtils.showToast("上传失败"));
      return;
    }
    observer.activity.headUrl = (Constants.baseUrl + key);
    // headUrl and editField are written before updateSetting is called, so they already hold the
    // new values while that request is handled.
    observer.activity.editField = "4";
    observer.activity.mPresenter.updateSetting(observer.activity.token, "headImgUrl", observer.activity.headUrl);
  }
}
