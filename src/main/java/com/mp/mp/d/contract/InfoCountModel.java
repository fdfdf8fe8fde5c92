/*
 * One token-keyed fetch whose Observable emits a MyinfocountBean inside a BaseResponse.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.MyinfocountBean;

import io.reactivex.Observable;

public interface InfoCountModel extends IModel {
    Observable<BaseResponse<MyinfocountBean>> fetchInfoCount(String token);
}
