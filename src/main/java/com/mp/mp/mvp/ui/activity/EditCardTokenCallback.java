/*
 * OkHttp callback that writes one field of EditCardActivity from a JSON reply.
 */
package com.mp.mp.mvp.ui.activity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the Qiniu upload token from the qntoken answer in activity.uploadToken, where
 * EditCardUploadObserver reads it when the picked photo is uploaded.
 */
class EditCardTokenCallback implements Callback {
  final EditCardActivity activity;

  EditCardTokenCallback(EditCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call call, IOException e) {
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    try {
      // The body is read once; a reply without a "token" string throws JSONException, which is
      // printed and leaves uploadToken unchanged.
      activity.uploadToken = new JSONObject(response.body().string()).getString("token");
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
