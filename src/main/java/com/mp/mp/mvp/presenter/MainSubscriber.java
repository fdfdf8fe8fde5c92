package com.mp.mp.mvp.presenter;

import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Passes the edited profile to the view.
 */
class MainSubscriber extends ErrorHandleSubscriber<BaseResponse<EditUser>> {
    final MainPresenter presenter;

    MainSubscriber(MainPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<EditUser> editUserBaseResponse) {
        // Only a successful response reaches showProfile; a
        // failed one shows its message as a toast and gives the view no callback.
        if(editUserBaseResponse.isSuccess()) {
            presenter.mRootView.showProfile(editUserBaseResponse);
        }
        else{
            ToastUtils.showToast(editUserBaseResponse.getMsg());
        }
    }
}
