/*
 * Global HTTP hook installed by GlobalConfiguration that inspects every response body. Requests
 * pass through unchanged. Each non-empty body is logged, parsed with the app component's Gson into
 * BaseResponse<String>, and checked for code 4010; that code triggers an app-wide broadcast with
 * action "4010". The original Response is always returned unchanged, so the caller still receives
 * the body either way.
 */
package com.mp.mp.app;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.utils.ArmsUtils;
import com.mp.mp.APP;
import com.mp.mp.mvp.model.entity.BaseResponse;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements GlobalHttpHandler {

    private Context context;

    public ResponseInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // Requests are not modified; any headers or tokens would have to be added here.
        return request;
    }

    /**
     * 解析返回结果, code 为 4010 时发送 "4010" 广播
     *
     * @param httpResult
     * @param chain
     * @param response
     */
    @SuppressLint("LogNotTimber")
    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // The body is logged under the tag "url" even though it holds the response text, not the
        // address.
        if (null != httpResult) Log.i("url", httpResult);
        else Log.i("url", "httpResult is Null");
        // TextUtils.isEmpty also covers null, so empty and null bodies skip parsing.
        if (null != httpResult && !TextUtils.isEmpty(httpResult)) {
            try {
                // This uses the Gson built from GlobalConfiguration's settings. A body that is not
                // valid JSON, or whose shape does not fit BaseResponse<String>, throws and is
                // swallowed by the catch below.
                BaseResponse baseResponse = ArmsUtils.obtainAppComponentFromContext(context).gson().fromJson(httpResult, new BaseResponseToken(this).getType());
                if (baseResponse.getCode() == 4010) {
                    Intent intent = new Intent();
                    intent.setAction("4010");
                    // Receivers registered for action "4010" on the application context get this;
                    // no extras are attached.
                    APP.getContext().sendBroadcast(intent);
                    throw new Exception("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Parse failures and the 4010 case both still return the response, so the request's own
        // subscriber runs as well.
        return response;
    }
}
