/*
 * Gson type token for BaseResponse<String>; ResponseInterceptor passes its getType() to Gson to
 * parse response bodies.
 */
package com.mp.mp.app;

import com.google.gson.reflect.TypeToken;
import com.mp.mp.mvp.model.entity.BaseResponse;

/**
 * 用于解析 BaseResponse&lt;String&gt; 的类型
 */
class BaseResponseToken extends TypeToken<BaseResponse<String>> {
    final ResponseInterceptor interceptor;

    BaseResponseToken(ResponseInterceptor interceptor) {
        this.interceptor = interceptor;
    }
}
