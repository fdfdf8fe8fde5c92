/*
 * Loads one page of collection records for the given operateId through the model and passes the
 * result to CollectmeSubscriber on the main thread, without a loading indicator. errorHandler must
 * be assigned before loadCollections, because the subscriber takes it at subscription time.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.LookmeModel;
import com.mp.mp.d.contract.LookmeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 完成 查看谁收藏了我页面逻辑
 */
public class CollectmePresenter extends BasePresenter<LookmeModel, LookmeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public CollectmePresenter(LookmeModel model, LookmeView rootView) {
        super(model, rootView);
    }


    public void loadCollections(String typeUrl, int operateId, int page, int pageSize) {
        // With zero retries the request runs once, and a failure goes straight to the subscriber's
        // error path. page and pageSize reach the model unchanged.
        mModel.fetchLookme(typeUrl, operateId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误进行重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CollectmeSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        // The fields are cleared only after the base class finishes its own teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
