/*
 * Handles the last OkHttp step of the WeChat sign-in. It parses the profile JSON and records the
 * openid, nickname and head-image address on the activity and in the userInfo preferences. It then
 * calls the presenter's wxLogin with the stored location. Network and parsing failures both end in
 * showLoginFailed.
 */
package com.mp.mp.mvp.ui.activity;

import com.mp.mp.APP;
import com.mp.mp.app.utils.SharedPrefs;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

class WXUserInfoCallback implements Callback {
  final WXAccessTokenCallback tokenCallback;

  WXUserInfoCallback(WXAccessTokenCallback tokenCallback) {
    this.tokenCallback = tokenCallback;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    tokenCallback.activity.showLoginFailed();
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    try {
      // A missing key makes getString throw JSONException, which stops the method before wxLogin,
      // although openId may already have been written.
      JSONObject object = new JSONObject(response.body().string());
      tokenCallback.activity.openId = object.getString("openid");
      String nick = object.getString("nickname");
      String pic = object.getString("headimgurl");
      SharedPrefs.init(tokenCallback.activity, "userInfo");
      SharedPrefs.put("wx_openId", tokenCallback.activity.openId);
      SharedPrefs.put("wx_name", nick);
      SharedPrefs.put("wx_headimg", pic);
      // The coordinates are APP's static values, which StartLocationListener fills. They are sent
      // as strings, longitude first, and stay 0 if no fix arrived.
      tokenCallback.activity.mPresenter.wxLogin(tokenCallback.activity.openId, nick, pic, "" + APP.longitude, "" + APP.latitude);
    } catch (JSONException e) {
      e.printStackTrace();
      tokenCallback.activity.showLoginFailed();
    }
  }
}
