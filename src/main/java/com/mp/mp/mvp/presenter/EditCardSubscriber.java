/*
 * Receives string-valued responses for an EditCardPresenter and passes successful ones to its
 * view's showString. onError is not overridden, so stream errors take ErrorHandleSubscriber's
 * default path through the RxErrorHandler given to the constructor.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class EditCardSubscriber extends ErrorHandleSubscriber<BaseResponse<String>>{
    /**
     * Used on every onNext to reach mRootView; as a strong reference, it keeps the presenter
     * reachable for as long as this subscriber is.
     */
    final EditCardPresenter presenter;

    EditCardSubscriber(EditCardPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<String> userResponse) {
        // On failure only a toast appears, and the view gets no callback.
        if(userResponse.isSuccess()) {
            presenter.mRootView.showString(userResponse);
        }
        else {
            ToastUtils.showToast(userResponse.getMsg());
        }
    }


}
