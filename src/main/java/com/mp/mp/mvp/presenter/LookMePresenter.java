/*
 * Loads a paged list through LookmeLoadModel.fetchLookmeLoad and routes the reply to
 * LookMeSubscriber. The request runs on an io thread and is not retried. Results arrive on the
 * main thread and the stream is disposed with the view's lifecycle. No loading indicator is shown,
 * since both the subscribe and finally hooks are empty. The four fields are filled after
 * construction and cleared in onDestroy.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.LookmeLoadModel;
import com.mp.mp.d.contract.LookmeLoadView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LookMePresenter extends BasePresenter<LookmeLoadModel, LookmeLoadView> {
    /**
     * Passed to each new subscriber. It is null until injected and again after onDestroy, so
     * loadLookMe is only meant to be called between those two points.
     */
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    public LookMePresenter(LookmeLoadModel model, LookmeLoadView rootView) {
        super(model, rootView);
    }
    public void loadLookMe(String token,int page,int pageSize,int type) {
        mModel.fetchLookmeLoad(token,page,pageSize,type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0,2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LookMeSubscriber(this,rxErrorHandler));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
