/*
 * Receives the registration response, UserBean wrapped in BaseResponse, in one callback.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IView;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.UserBean;

public interface RegisterView extends IView {
    void showRegister(BaseResponse<UserBean> userBeanBaseResponse);
}
