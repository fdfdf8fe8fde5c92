/*
 * Registration, like login, takes only a parameter map with no token and emits a UserBean in a
 * BaseResponse.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.util.HashMap;

public interface RegisterModel extends IModel {
    /**
     * 注册方法
     */
    Observable<BaseResponse<UserBean>> register(HashMap<String,Object> params);
}
