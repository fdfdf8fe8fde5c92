/*
 * Handles feedback-list responses for a FeedbackPresenter. Successful responses go to the view's
 * showFeedbacks. A failed response is logged and its message is shown as a toast, with no view
 * callback. Stream errors go to the base class.
 */
package com.mp.mp.mvp.presenter;

import com.mp.mp.app.utils.Logger;
import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.Feedbackbean;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FeedbackSubscriber extends ErrorHandleSubscriber<BaseResponse<List<Feedbackbean>>>{

    final FeedbackPresenter presenter;

    FeedbackSubscriber(FeedbackPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<List<Feedbackbean>> feedbackResponse) {
        if(feedbackResponse.isSuccess()) {
            presenter.mRootView.showFeedbacks(feedbackResponse);
        }
        else{
            // Before the toast, the response code and message are logged under the tag ggg, so a
            // failed response also leaves a log entry.
            Logger.logError("ggg",feedbackResponse.getCode()+"====="+feedbackResponse.getMsg());
            ToastUtils.showToast(feedbackResponse.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        // Adds nothing to the inherited handling, which routes the error through the
        // RxErrorHandler passed to the constructor.
        super.onError(t);
    }
}
