/*
 * Fetches count information through InfoCountModel.fetchInfoCount and routes the reply to
 * MineInfoCountSubscriber. The request runs on an io thread with no retries. Results arrive on the
 * main thread, and the view's lifecycle disposes the stream. The subscribe and finally hooks are
 * empty, so no loading indicator appears for this call.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.InfoCountModel;
import com.mp.mp.d.contract.InfoCountView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MinePresenter extends BasePresenter<InfoCountModel, InfoCountView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    public MinePresenter(InfoCountModel model, InfoCountView rootView) {
        super(model, rootView);
    }
    public void loadMine(String token) {
        // the map is built but not sent; the token is passed to the model directly
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        mModel.fetchInfoCount(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MineInfoCountSubscriber(this,rxErrorHandler));
    }
    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped. A loadMine call after
        // this would give MineInfoCountSubscriber a null error handler.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
