/*
 * Handles the reply of one SearchCardPresenter request yielding HotAndNearCardBean and sends it to
 * the presenter's view; stream errors go to the ErrorHandleSubscriber base with the RxErrorHandler
 * passed in.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.mvp.model.entity.HotAndNearCardBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HotCardsSubscriber extends ErrorHandleSubscriber<HotAndNearCardBean> {
    /**
     * Gives access to presenter.mRootView, which has to be non-null whenever a reply arrives.
     */
    final SearchCardPresenter presenter;

    HotCardsSubscriber(SearchCardPresenter presenter, RxErrorHandler errorHandler) {
        super(errorHandler);
        this.presenter = presenter;
    }

    /**
     * Other subscribers of SearchCardPresenter also call showResult, so the interface name goes
     * with the bean to tell results apart. Failures show getMsg().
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
        // Adds nothing of its own, so the base class hands the error to the RxErrorHandler.
        super.onError(t);
    }
}
