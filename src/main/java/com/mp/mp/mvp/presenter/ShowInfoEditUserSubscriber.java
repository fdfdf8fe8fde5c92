/*
 * Handles the reply to SetShowInfoPresenter.updateShowInfoField on the main thread. A successful
 * response goes whole to the view's showUpdateResult, and a failed one shows its message as a
 * toast. Stream errors go to the RxErrorHandler.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ShowInfoEditUserSubscriber extends ErrorHandleSubscriber<BaseResponse<EditUser>> {
    final SetShowInfoPresenter presenter;

    ShowInfoEditUserSubscriber(SetShowInfoPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<EditUser> editUserBaseResponse) {
        if (editUserBaseResponse.isSuccess()){
            presenter.mRootView.showUpdateResult(editUserBaseResponse);
        }else{
            ToastUtils.showToast(editUserBaseResponse.getMsg());
        }
    }
}
