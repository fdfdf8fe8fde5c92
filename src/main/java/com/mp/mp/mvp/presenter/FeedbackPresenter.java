/*
 * Sends user feedback. submitFeedback wraps the text in a one-entry map under content, passes the
 * map with the URL to the model's fetchFeedbacks, and delivers the reply to FeedbackSubscriber on
 * the main thread without any loading indicator. errorHandler must be set first, because the
 * subscriber receives it.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.FeedbackListModel;
import com.mp.mp.d.contract.FeedbackView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 意见反馈相关服务
 */
public class FeedbackPresenter extends BasePresenter<FeedbackListModel, FeedbackView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public FeedbackPresenter(FeedbackListModel model, FeedbackView rootView) {
        super(model, rootView);
    }

    public void submitFeedback(String typeUrl, String content) {
        // A null content is stored as is, since HashMap permits null values.
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        // A retry count of zero gives one attempt. The request runs on an IO thread, and the
        // lifecycle binding disposes it when the view's lifecycle ends.
        mModel.fetchFeedbacks(typeUrl, map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误进行重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new FeedbackSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        // The fields are released after the base teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
