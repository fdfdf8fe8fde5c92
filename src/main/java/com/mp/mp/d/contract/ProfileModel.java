/*
 * Saves a map of profile fields under a token and emits the resulting EditUser in a BaseResponse.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ProfileModel extends IModel {
    Observable<BaseResponse<EditUser>> saveProfile(String token, HashMap<String, Object> info);
}
