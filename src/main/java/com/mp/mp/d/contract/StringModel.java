/*
 * Generic token-keyed post of a field map whose response body is a plain String in BaseResponse.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

public interface StringModel extends IModel {
    Observable<BaseResponse<String>> postRequest(String token, HashMap<String, Object> info);
}
