package com.mp.mp.mvp.presenter;

import com.mp.mp.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class BaseResponseSubscriber extends ErrorHandleSubscriber<BaseResponse> {
    final OtherCardDetailPresenter presenter;

    BaseResponseSubscriber(OtherCardDetailPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    /**
     * On success the whole response and its interface name go to showMessage; otherwise only the
     * message reaches the view. data is never null under RxJava 2.
     */
    @Override
    public void onNext(BaseResponse data) {
        if (data.isSuccess()) {
            presenter.mRootView.showMessage(data.getInterfaceName(), data);
        }else {
            presenter.mRootView.showMessage(data.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
