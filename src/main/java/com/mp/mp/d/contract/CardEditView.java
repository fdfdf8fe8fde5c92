/*
 * Callbacks for CardEditModel results; both carry BaseResponse of EditUser, so only the method
 * tells update from read.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IView;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;

public interface CardEditView extends IView {
    void showCardUpdate(BaseResponse<EditUser> result);

    void showUser(BaseResponse<EditUser> result);
}
