/*
 * Drives a detail screen for the card chosen by cardId, using two independent requests on
 * CardInfoModel. The card's info goes to OtherCardInfoSubscriber and its status goes to
 * BaseResponseSubscriber. Both run on an io thread, retry on failure, show the loading indicator
 * while active and deliver on the main thread, bound to the view's lifecycle. If both run
 * together, the first to finish calls hideLoading while the other is still in flight.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.CardInfoModel;
import com.mp.mp.d.contract.MessageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class OtherCardDetailPresenter extends BasePresenter<CardInfoModel, MessageView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    public OtherCardDetailPresenter(CardInfoModel model, MessageView rootView) {
        super(model, rootView);
    }
    public void loadOtherCardDetail(String token,int cardId) {
        // RetryWithDelay(3, 2) resubscribes up to three times with a two-second wait, so a failing
        // call can take about six extra seconds before the error handler sees it. The indicator
        // stays up throughout, because retryWhen sits above doOnSubscribe and doFinally, so those
        // two hooks each run once for the whole chain.
        mModel.fetchCardInfo(token,cardId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new OtherCardInfoSubscriber(this,rxErrorHandler));
    }
    public void loadOtherCardStatus(String token,int cardId) {
        mModel.fetchCardStatus(token,cardId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new BaseResponseSubscriber(this,rxErrorHandler));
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
