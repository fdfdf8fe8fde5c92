/*
 * Consumes a HotAndNearCardBean reply for SearchCardPresenter and shows it on the presenter's
 * view; stream errors are handled by the ErrorHandleSubscriber base through the RxErrorHandler
 * given to it.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.mvp.model.entity.HotAndNearCardBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class NearCardsSubscriber extends ErrorHandleSubscriber<HotAndNearCardBean> {
    /**
     * onNext goes through presenter.mRootView, which must be set when the reply arrives.
     */
    final SearchCardPresenter presenter;

    NearCardsSubscriber(SearchCardPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    /**
     * This subscriber shares showResult with its sibling subscribers, so the interface name goes
     * along to tell results apart. A failed bean only shows getMsg().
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
        // Delegates entirely, so the RxErrorHandler passed to the constructor handles the error.
        super.onError(t);
    }
}
