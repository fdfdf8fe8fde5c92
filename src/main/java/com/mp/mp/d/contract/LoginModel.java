/*
 * Login takes only a parameter map, with no token, and emits a UserBean in a BaseResponse.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface LoginModel extends IModel {
    /**
     * 登录方法
     */
    Observable<BaseResponse<UserBean>> login(HashMap<String, Object> params);
}
