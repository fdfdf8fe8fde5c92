/*
 * Receives the results of both CardBgModel calls, each still wrapped in its BaseResponse, one
 * callback per call.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IView;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.CardBgListBean;
import com.mp.mp.mvp.model.entity.EditUser;

import java.util.List;

public interface CardBgView extends IView {
    void showCardBgList(BaseResponse<List<CardBgListBean>> result);

    void showUpdateUser(BaseResponse<EditUser> result);
}
