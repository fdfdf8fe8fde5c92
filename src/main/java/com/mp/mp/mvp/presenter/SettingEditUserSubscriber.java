/*
 * Same flow as SettingEditUserSecondarySubscriber for a BaseResponse<EditUser>, except a
 * successful response is passed to the view's showCardUpdate. A failure logs code and message and
 * toasts the message without calling the view. Thrown errors go to ErrorHandleSubscriber and the
 * RxErrorHandler given to the constructor.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.app.utils.Logger;
import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class SettingEditUserSubscriber extends ErrorHandleSubscriber<BaseResponse<EditUser>> {
    final SettingPresenter presenter;

    SettingEditUserSubscriber(SettingPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;

    }

    @Override
    public void onNext(BaseResponse<EditUser> baseResponse) {
        if (baseResponse.isSuccess()) {
            presenter.mRootView.showCardUpdate(baseResponse);
        } else {
            Logger.logError("ggg", baseResponse.getCode() + "=====" + baseResponse.getMsg());
            ToastUtils.showToast(baseResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);

    }
}
