/*
 * Subscriber for one SearchCardPresenter call: a HotAndNearCardBean reply goes to the presenter's
 * view, while errors raised by the stream go through the ErrorHandleSubscriber base to the given
 * RxErrorHandler.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.mvp.model.entity.HotAndNearCardBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class KeywordCardsSubscriber extends ErrorHandleSubscriber<HotAndNearCardBean> {
    /**
     * Used only for presenter.mRootView, which must not be null when onNext runs.
     */
    final SearchCardPresenter presenter;

    KeywordCardsSubscriber(SearchCardPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    /**
     * showResult receives results from several subscribers of one presenter, and getInterfaceName
     * marks which request this was. Otherwise only the message is shown.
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
        // No extra handling here; the base class passes the Throwable on to the RxErrorHandler.
        super.onError(t);
    }
}
