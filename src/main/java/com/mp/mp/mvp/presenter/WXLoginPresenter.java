/*
 * Presenter over RegisterModel and RegisterView whose wxLogin sends openId, nickName, headImgUrl
 * and location through the model's register call and passes the response to WxLoginSubscriber. The
 * view shows a loading state for the request's lifetime. The four injected fields are nulled in
 * onDestroy, so wxLogin needs a presenter that has not been destroyed.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.RegisterModel;
import com.mp.mp.d.contract.RegisterView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class WXLoginPresenter extends BasePresenter<RegisterModel, RegisterView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public WXLoginPresenter(RegisterModel model, RegisterView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        rxErrorHandler = null;
        application = null;
        imageLoader = null;
        appManager = null;
    }

    /**
     * 微信登录
     */
    public void wxLogin(String openId,String nickName,String headImgUrl,String longitude, String latitude) {
        // Keys match the request's parameter names. HashMap keeps null values, so absent arguments
        // are passed on as null entries.
        HashMap<String,Object> map=new HashMap<>();
        map.put("openId",openId);
        map.put("nickName",nickName);
        map.put("headImgUrl",headImgUrl);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        // Same threading as StartPresenter.uploadLocation: the request runs on io, while the
        // subscribe hook and results run on the main thread. RetryWithDelay(0, 2) gives no
        // retries, and the stream is bound to the view's lifecycle.
        mModel.register(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because the subscribeOn(mainThread) below it governs
                    // where subscription starts.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on completion, error or disposal, so the loading state is
                    // cleared even when the request fails or the view's lifecycle ends it.
                    mRootView.hideLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new WxLoginSubscriber(this,rxErrorHandler));
    }

}
