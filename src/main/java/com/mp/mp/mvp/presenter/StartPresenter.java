/*
 * Presenter over LoginModel and LoginView whose uploadLocation sends a token with longitude and
 * latitude through the model's login call and hands the result to StartSubscriber. Its four
 * injected fields are nulled in onDestroy, so uploadLocation works only between injection and
 * destruction.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.LoginModel;
import com.mp.mp.d.contract.LoginView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StartPresenter extends BasePresenter<LoginModel, LoginView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StartPresenter(LoginModel model, LoginView rootView) {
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
     * 上传GPS
     */
    public void uploadLocation(String token, String longitude, String latitude) {
        // The keys are the request's parameter names. Values are stored as given, and HashMap
        // accepts nulls, so a missing coordinate stays in the map as null rather than being
        // rejected.
        HashMap<String,Object> map=new HashMap<>();
        map.put("token",token);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        // The request runs on an io thread because the first subscribeOn, nearest the source,
        // decides that. Results arrive on the main thread for the view. RetryWithDelay(0, 2)
        // allows no retries, and the view's lifecycle disposes the stream.
        mModel.login(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new StartSubscriber(this,rxErrorHandler));

    }

}
