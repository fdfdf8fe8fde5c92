/*
 * Feeds every refresh response of type LookmeBean to an IreadPresenter's view through
 * showLookmeRefresh. Errors are left to the RxErrorHandler-based handling of the base class.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.LookmeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class IreadSubscriber extends ErrorHandleSubscriber<BaseResponse<LookmeBean>> {
    final IreadPresenter presenter;

    IreadSubscriber(IreadPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LookmeBean> lookmeResponse) {
        // There is no isSuccess check: failed responses are passed on as well, so
        // showLookmeRefresh must test the response itself.
        presenter.mRootView.showLookmeRefresh(lookmeResponse);

    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
