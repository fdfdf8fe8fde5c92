/*
 * Saves an edited card. saveCard collects the form values into a map keyed by field name, posts
 * the map to the given URL through the model, shows a loading indicator during the request and
 * passes the reply to EditCardSubscriber on the main thread. errorHandler has to be set before
 * saveCard, because the subscriber is built with it.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.StringModel;
import com.mp.mp.d.contract.StringView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ================================================
 * 编辑页面，对于编辑名片的结果的逻辑处理
 */
public class EditCardPresenter extends BasePresenter<StringModel, StringView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public EditCardPresenter(StringModel model, StringView rootView) {
        super(model, rootView);
    }


    public void saveCard(String typeUrl, String headImgUrl, String mobile, String name,
                         String email, String comName, String workName, String industry, String city,
                         String street, String selfIntroduce, String comIntroduce,
                         String longitude, String latitude) {
        // HashMap accepts null values, so a null argument is stored under its key rather than
        // rejected.
        HashMap<String, Object> map = new HashMap<>();
        map.put("headImgUrl", headImgUrl);
        map.put("name", name);
        map.put("mobile", mobile);
        map.put("email", email);
        map.put("comName", comName);
        map.put("workName", workName);
        map.put("industry", industry);
        map.put("city", city);
        map.put("street", street);
        map.put("selfIntroduce", selfIntroduce);
        map.put("comIntroduce", comIntroduce);
        // The coordinates stay strings and are passed on exactly as received.
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        // A retry count of zero means a single attempt, so showLoading and hideLoading each run
        // once per save.
        mModel.postRequest(typeUrl, map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))//遇到错误进行重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread because of the subscribeOn(mainThread) below it.
                    mRootView.showLoading();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new EditCardSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        // The four fields are cleared only after the base teardown.
        super.onDestroy();
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
