/*
 * Reports the result of SetStylePresenter.updateStyleField. A successful response goes unchanged
 * to the view's showUpdateUser, and a failed one shows its message in a toast. Errors raised by
 * the stream are passed to the RxErrorHandler.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class StyleEditUserSubscriber extends ErrorHandleSubscriber<BaseResponse<EditUser>> {
    final SetStylePresenter presenter;

    StyleEditUserSubscriber(SetStylePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<EditUser> editUserBaseResponse) {
        if (editUserBaseResponse.isSuccess()){
            presenter.mRootView.showUpdateUser(editUserBaseResponse);

        }else {
            ToastUtils.showToast(editUserBaseResponse.getMsg());
        }

    }
}
