/*
 * One callback taking the BaseResponse of EditUser produced by saveProfile.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IView;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;

public interface ProfileView extends IView {
    void showProfile(BaseResponse<EditUser> result);
}
