/*
 * Receives the background list for SetStylePresenter.loadStyle. On success the full response goes
 * to the view's showCardBgList; otherwise the server message is shown as a toast. Thrown errors go
 * to the RxErrorHandler given to the superclass.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.CardBgListBean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class StyleCardBgSubscriber extends ErrorHandleSubscriber<BaseResponse<List<CardBgListBean>>> {
    final SetStylePresenter presenter;

    StyleCardBgSubscriber(SetStylePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<CardBgListBean>> listBaseResponse) {
        // Only the success flag decides the branch; the list itself is not checked here.
        if (listBaseResponse.isSuccess()){
            presenter.mRootView.showCardBgList(listBaseResponse);
        }else{
            ToastUtils.showToast(listBaseResponse.getMsg());
        }
    }
}
