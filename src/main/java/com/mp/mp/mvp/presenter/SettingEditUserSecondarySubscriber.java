/*
 * Handles a BaseResponse<EditUser> for SettingPresenter. A successful response goes to the view's
 * showUser. A failed one is logged with its code and message, and its message is shown as a toast.
 * Thrown errors go through ErrorHandleSubscriber with the given RxErrorHandler.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.app.utils.Logger;
import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SettingEditUserSecondarySubscriber extends ErrorHandleSubscriber<BaseResponse<EditUser>> {
    final SettingPresenter presenter;

    SettingEditUserSecondarySubscriber(SettingPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;

    }

    @Override
    public void onNext(BaseResponse<EditUser> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.mRootView.showUser(baseResponse);
        } else {
            // The view is not called on failure, so the toast is its only feedback. For example,
            // code 401 with message "x" logs "401=====x".
            Logger.logError("ggg", baseResponse.getCode() + "=====" + baseResponse.getMsg());
            ToastUtils.showToast(baseResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
