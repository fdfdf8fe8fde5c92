package com.mp.mp.mvp.presenter;

import com.mp.mp.mvp.model.entity.OtherCardInfoBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class OtherCardInfoSubscriber extends ErrorHandleSubscriber<OtherCardInfoBean> {
    final OtherCardDetailPresenter presenter;

    OtherCardInfoSubscriber(OtherCardDetailPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    /**
     * RxJava 2 never passes null to onNext, so the bean is non-null here. A response without
     * success goes to showMessage(String) only, never with the bean.
     */
    @Override
    public void onNext(OtherCardInfoBean cardInfoBean) {
        if (cardInfoBean.isSuccess()){
            presenter.mRootView.showMessage(cardInfoBean.getInterfaceName(), cardInfoBean);
        }else {
            presenter.mRootView.showMessage(cardInfoBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
