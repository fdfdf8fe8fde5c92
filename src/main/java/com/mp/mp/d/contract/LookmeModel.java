/*
 * Same paged fetch by page, size and continent, emitting a LookmeBean inside a BaseResponse.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.LookmeBean;

import io.reactivex.Observable;

public interface LookmeModel extends IModel {
    Observable<BaseResponse<LookmeBean>> fetchLookme(String token, int page, int size, int continent);
}
