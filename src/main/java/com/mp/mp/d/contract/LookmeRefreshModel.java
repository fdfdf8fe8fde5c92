/*
 * Same parameters and LookmeBean result as the load and plain variants, under a refresh-specific
 * method name.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.LookmeBean;

import io.reactivex.Observable;

public interface LookmeRefreshModel extends IModel {
    Observable<BaseResponse<LookmeBean>> fetchLookmeRefresh(String token, int page, int size, int continent);
}
