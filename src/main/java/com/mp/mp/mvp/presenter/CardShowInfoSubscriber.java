/*
 * Receives the reply to SetShowInfoPresenter.loadShowInfo on the main thread. A successful
 * response goes to the presenter's view, and a failed one shows the server message as a toast.
 * Stream errors go to the RxErrorHandler passed to the superclass.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.CardShowInfoBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class CardShowInfoSubscriber extends ErrorHandleSubscriber<BaseResponse<CardShowInfoBean>> {
    final SetShowInfoPresenter presenter;

    CardShowInfoSubscriber(SetShowInfoPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<CardShowInfoBean> CardShowInfoBeanBaseResponse) {
        // The whole response, not just its data, is passed to showCardShowInfo, so the view
        // unwraps it itself.
        if (CardShowInfoBeanBaseResponse.isSuccess()){
            presenter.mRootView.showCardShowInfo(CardShowInfoBeanBaseResponse);
        }else{
            ToastUtils.showToast(CardShowInfoBeanBaseResponse.getMsg());
        }
    }
}
