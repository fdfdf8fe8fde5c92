/*
 * Delivers both EditUserModel results to the screen in their BaseResponse envelopes, one callback
 * per call.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IView;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.CardShowInfoBean;
import com.mp.mp.mvp.model.entity.EditUser;

public interface EditUserView extends IView {
    void showUpdateResult(BaseResponse<EditUser> result);

    void showCardShowInfo(BaseResponse<CardShowInfoBean> result);
}
