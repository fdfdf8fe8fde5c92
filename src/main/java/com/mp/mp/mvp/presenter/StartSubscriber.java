/*
 * Receives the BaseResponse<UserBean> from StartPresenter.uploadLocation. On success the view's
 * showLogin gets the whole response; otherwise the response's message is shown as a toast and the
 * view is not called. Thrown errors are left to ErrorHandleSubscriber and the RxErrorHandler.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.UserBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class StartSubscriber extends ErrorHandleSubscriber<BaseResponse<UserBean>> {
    final StartPresenter presenter;

    StartSubscriber(StartPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }
    @Override
    public void onNext(BaseResponse<UserBean> bean) {
        if (bean.isSuccess()){
            presenter.mRootView.showLogin(bean);
        }else {
            ToastUtils.showToast(bean.getMsg());
        }

    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
