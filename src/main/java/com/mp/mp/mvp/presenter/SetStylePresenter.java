/*
 * Loads the list of card backgrounds and saves one user field, both through CardBgModel. loadStyle
 * routes the list to StyleCardBgSubscriber. updateStyleField sends one name/value pair through
 * updateUser and routes the reply to StyleEditUserSubscriber. Neither call retries; both show the
 * loading indicator until the stream ends and deliver on the main thread, bound to the view's
 * lifecycle.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.CardBgModel;
import com.mp.mp.d.contract.CardBgView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SetStylePresenter extends BasePresenter<CardBgModel, CardBgView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    public SetStylePresenter(CardBgModel model, CardBgView rootView) {
        super(model, rootView);
    }
    public void loadStyle(String token) {
        mModel.fetchCardBgList(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new StyleCardBgSubscriber(this,rxErrorHandler));
    }
    public void updateStyleField(String token, String fieldName, String fieldValue) {
        // The two keys are "filedName" and "filedValue", as in the other update calls here; e.g.
        // ("bg", "3") becomes {filedName=bg, filedValue=3}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("filedName", fieldName);
        params.put("filedValue", fieldValue);
        mModel.updateUser(token, params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new StyleEditUserSubscriber(this,rxErrorHandler));
    }

    @Override
    public void onDestroy() {
        // Clearing happens after base cleanup, so later calls would pass a null error handler to
        // their subscribers.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
