/*
 * Saves one profile field through ProfileModel.saveProfile, sent as a two-entry map, and hands the
 * reply to MainSubscriber. The view's loading indicator is shown on subscribe and hidden once the
 * stream ends by success, error or disposal. Delivery is on the main thread and disposal is tied
 * to the view's lifecycle.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.ProfileModel;
import com.mp.mp.d.contract.ProfileView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class MainPresenter extends BasePresenter<ProfileModel, ProfileView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    public MainPresenter(ProfileModel model, ProfileView rootView) {
        super(model, rootView);
    }
    public void updateField(String token, String fieldName, String fieldValue) {
        HashMap<String, Object> params = new HashMap<>();
        // Keys go out exactly as written, "filedName" and "filedValue", so changing them changes
        // what saveProfile receives; e.g. ("nickname", "Bo") becomes {filedName=nickname,
        // filedValue=Bo}.
        params.put("filedName", fieldName);
        params.put("filedValue", fieldValue);
        // RetryWithDelay(0, 2) allows no retries, so the first failure reaches the error handler
        // at once.
        mModel.saveProfile(token, params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MainSubscriber(this,rxErrorHandler));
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
