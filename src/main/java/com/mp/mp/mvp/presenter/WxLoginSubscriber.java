package com.mp.mp.mvp.presenter;

import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.UserBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Handles the response of the WeChat login request and hands the result to the view.
 */
class WxLoginSubscriber extends ErrorHandleSubscriber<BaseResponse<UserBean>>{
    final WXLoginPresenter presenter;

    WxLoginSubscriber(WXLoginPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<UserBean> userResponse) {
        // A response that reaches onNext can still carry a failure flag. Only a successful one
        // goes to showRegister; otherwise its message is toasted and hideLoading runs.
        if(userResponse.isSuccess()) {
            presenter.mRootView.showRegister(userResponse);
        }
        else {
            ToastUtils.showToast(userResponse.getMsg());
            presenter.mRootView.hideLoading();
        }
    }
}
