/*
 * OkHttp callback for the first step of a WeChat OAuth login: it turns the token reply into a
 * user-info request, or reports failure on the activity.
 */
package com.mp.mp.mvp.ui.activity;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads access_token and openid from WeChat's sns/oauth2/access_token answer and asks
 * sns/userinfo for the user; WXUserInfoCallback takes that answer.
 */
class WXAccessTokenCallback implements Callback {
  final WXLoginActivity activity;

  WXAccessTokenCallback(WXLoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFailure(Call call, IOException e) {
    // A network failure ends the login attempt through the activity's failure display.
    activity.showLoginFailed();
  }

  @Override
  public void onResponse(Call call, Response response) throws IOException {
    try {
      JSONObject object = new JSONObject(response.body().string());
      // getString throws JSONException when a key is absent, as in an error reply without
      // access_token, so such replies land in the catch.
      String accessToken = object.getString("access_token");
      String openId = object.getString("openid");
      String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openId;
      Request request = new Request.Builder().url(url).build();
      // WXUserInfoCallback receives this callback, whose activity field links back to
      // WXLoginActivity.
      new OkHttpClient().newCall(request).enqueue(new WXUserInfoCallback(this));
    } catch (JSONException e) {
      e.printStackTrace();
      activity.showLoginFailed();
    }
  }
}
