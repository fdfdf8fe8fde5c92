/*
 * Receives one HotAndNearCardBean reply for SearchCardPresenter and reports it on the presenter's
 * view; failures of the stream itself are left to the ErrorHandleSubscriber base and its
 * RxErrorHandler.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.mvp.model.entity.HotAndNearCardBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class IndustryCardsSubscriber extends ErrorHandleSubscriber<HotAndNearCardBean> {
    /**
     * onNext reads presenter.mRootView, so the view must still be attached when the reply comes.
     */
    final SearchCardPresenter presenter;

    IndustryCardsSubscriber(SearchCardPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    /**
     * Results from several SearchCardPresenter subscribers meet in showResult, and the interface
     * name tells them apart. When success is false, getMsg() goes to showMessage.
     */
    @Override
    public void onNext(HotAndNearCardBean hotAndNearCardBean) {
        if (hotAndNearCardBean.isSuccess()){
            presenter.mRootView.showResult(hotAndNearCardBean.getInterfaceName(), hotAndNearCardBean);
        }else {
            presenter.mRootView.showMessage(hotAndNearCardBean.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        // Only the base behaviour runs: the RxErrorHandler from the constructor deals with the
        // error.
        super.onError(t);
    }
}
