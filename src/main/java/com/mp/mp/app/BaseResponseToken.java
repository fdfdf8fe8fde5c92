package com.mp.mp.app;

import com.google.gson.b.a_2;
import com.mp.mp.mvp.model.entity.BaseResponse;

/**
 * 用于解析 BaseResponse&lt;String&gt; 的类型
 */
class BaseResponseToken extends a_2<BaseResponse<String>> {
    final ResponseInterceptor interceptor;

    BaseResponseToken(ResponseInterceptor interceptor) {
        this.interceptor = interceptor;
    }
}
