/*
 * Forwards each BaseResponse<LookmeBean> unchanged to the presenter's view through showLookme.
 * Thrown errors are handled by ErrorHandleSubscriber with the RxErrorHandler given at
 * construction.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.LookmeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CollectmeSubscriber extends ErrorHandleSubscriber<BaseResponse<LookmeBean>> {
    final CollectmePresenter presenter;

    CollectmeSubscriber(CollectmePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LookmeBean> bean) {
        // There is no isSuccess() check here, so the view also receives failed responses.
        presenter.mRootView.showLookme(bean);
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
