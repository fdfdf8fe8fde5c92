/*
 * Passes each load response of type LookmeBean to a LookMePresenter's view through showLookmeLoad.
 * Stream errors go to the base class's RxErrorHandler-based handling.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.LookmeBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class LookMeSubscriber extends ErrorHandleSubscriber<BaseResponse<LookmeBean>>{
    final LookMePresenter presenter;


    LookMeSubscriber(LookMePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LookmeBean> lookmeResponse) {
        // The response goes to the view unfiltered, failed or not, so showLookmeLoad has to check
        // its success flag itself.
        presenter.mRootView.showLookmeLoad(lookmeResponse);

    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
    }
}
