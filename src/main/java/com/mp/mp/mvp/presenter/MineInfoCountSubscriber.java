/*
 * Handles a BaseResponse<MyinfocountBean> for a MinePresenter: successful responses reach the
 * presenter's view, and failed ones only show their message as a toast.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.MyinfocountBean;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MineInfoCountSubscriber extends ErrorHandleSubscriber<BaseResponse<MyinfocountBean>> {

    final MinePresenter presenter;

    MineInfoCountSubscriber(MinePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<MyinfocountBean> baseResponse) {
        // On success the response goes to presenter.mRootView.
        if (baseResponse.isSuccess()) {
            presenter.mRootView.showInfoCount(baseResponse);
        } else {
            // A response that arrives but reports failure never reaches the view; the user sees
            // only its message.
            ToastUtils.showToast(baseResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        // Stream errors go to ErrorHandleSubscriber, which hands them to the RxErrorHandler given
        // in the constructor.
        super.onError(t);
    }


}
