/*
 * Loads the card list from a model URL and shows it through the view. loadCards fetches on an IO
 * thread, retries failures, shows and hides a loading indicator on the main thread and hands each
 * result to CardsSubscriber. errorHandler must be set before loadCards runs, because the
 * subscriber is built with it.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.CardsModel;
import com.mp.mp.d.contract.ResultView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 获取名片列表
 */
public class CardsPresenter extends BasePresenter<CardsModel, ResultView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public CardsPresenter(CardsModel model, ResultView rootView) {
        super(model, rootView);
    }



    public void loadCards(String typeUrl) {
        // retryWhen sits above doOnSubscribe, so a retry resubscribes only to the fetch: three
        // retries allow up to four attempts, but showLoading still runs once.
        mModel.fetchCards(typeUrl)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误进行重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) placed below
                    // it.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs once after success, after the final failure, or when the lifecycle
                    // binding disposes the request.
                    mRootView.hideLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CardsSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
