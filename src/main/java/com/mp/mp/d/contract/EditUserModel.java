/*
 * Two token-keyed calls: one posts a map of user fields and emits an EditUser, the other fetches a
 * CardShowInfoBean, each inside a BaseResponse.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.CardShowInfoBean;
import com.mp.mp.mvp.model.entity.EditUser;

import io.reactivex.Observable;

import java.util.HashMap;

public interface EditUserModel extends IModel {
    Observable<BaseResponse<EditUser>> updateUser(String token, HashMap<String, Object> idInfo);

    Observable<BaseResponse<CardShowInfoBean>> fetchCardShowInfo(String token);
}
