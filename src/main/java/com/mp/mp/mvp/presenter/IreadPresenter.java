/*
 * Loads a page of read records filtered by status. loadRead passes the URL, status, page and
 * pageSize to the model's fetchLookmeRefresh on an IO thread and hands the result to
 * IreadSubscriber on the main thread, with no loading indicator. errorHandler must be set before
 * loadRead, because the subscriber is built with it.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.LookmeRefreshModel;
import com.mp.mp.d.contract.LookmeRefreshView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class IreadPresenter extends BasePresenter<LookmeRefreshModel, LookmeRefreshView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public IreadPresenter(LookmeRefreshModel model, LookmeRefreshView rootView) {
        super(model, rootView);
    }


    public void loadRead(String statusUrl, int status, int page, int pageSize) {
        // There is one attempt only, since the retry count is zero. The lifecycle binding disposes
        // the request when the view's lifecycle ends.
        mModel.fetchLookmeRefresh(statusUrl, status,page ,pageSize)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误进行重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new IreadSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        // The fields are cleared after the base teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
