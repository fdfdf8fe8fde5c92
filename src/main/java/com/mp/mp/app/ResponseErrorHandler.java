/*
 * Turns a failed network call into a short Chinese message shown in a snackbar. The exception type
 * picks the text: no host, timeout, HTTP status or JSON parse errors. Any other type shows its own
 * message. Nothing is shown when the throwable has no message.
 */
package com.mp.mp.app;

import android.content.Context;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import timber.log.Timber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorHandler implements ResponseErrorListener {

    /**
     * Only statuses 500, 404, 403 and 307 get fixed texts. For example, a 502 falls through and
     * shows HttpException.message(), the status line's reason text.
     */
    private String getErrorMessage(HttpException e) {
        String message;
        int code = e.code();
        if (code == 500) {
            message = "服务器发生错误";
        } else if (code == 404) {
            message = "请求地址不存在";
        } else if (code == 403) {
            message = "请求被服务器拒绝";
        } else if (code == 307) {
            message = "请求被重定向到其他页面";
        } else {
            message = e.message();
        }

        return message;
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // The raw message is logged under the "Catch-Error" tag before it is mapped.
        Timber.tag("Catch-Error").w(t.getMessage());
        String message = t.getMessage();
        // A null or empty message suppresses the snackbar, even for types listed below. For
        // example, a timeout thrown without a message shows nothing.
        if (!TextUtils.isEmpty(message)) {
            if (t instanceof UnknownHostException) {
                message = "网络不可用";
            } else if (t instanceof SocketTimeoutException) {
                message = "请求网络超时";
            } else if (t instanceof HttpException) {
                message = getErrorMessage((HttpException) t);
            } else if (t instanceof JsonParseException
                    || t instanceof ParseException
                    || t instanceof JSONException
                    || t instanceof JsonIOException) {
                // All four parse-related types share one text. An exception type not listed keeps
                // its original message.
                message = "数据解析错误";
            }
            // The snackbar is shown through ArmsUtils, so no Context is needed here.
            ArmsUtils.snackbarText(message);
        }
    }
}
