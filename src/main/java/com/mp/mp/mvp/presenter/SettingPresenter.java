/*
 * Reads the user through CardEditModel.fetchUser and writes one field through updateCard. Replies
 * go to SettingEditUserSecondarySubscriber and SettingEditUserSubscriber respectively. Both
 * requests run on an io thread without retries and deliver on the main thread, bound to the view's
 * lifecycle. The subscribe and finally hooks are empty, so these requests make no loading calls on
 * the view.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.CardEditModel;
import com.mp.mp.d.contract.CardEditView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SettingPresenter extends BasePresenter<CardEditModel, CardEditView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    public SettingPresenter(CardEditModel model, CardEditView rootView) {
        super(model, rootView);
    }
    public void loadSettings(String token) {
        // RetryWithDelay(0, 2) gives no retries, so the first failure goes straight to the
        // subscriber's error handler.
        mModel.fetchUser(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SettingEditUserSecondarySubscriber(this,rxErrorHandler));
    }

    public void updateSetting(String token, String fieldName, String fieldValue) {
        // Uses the same two-key map as the other update calls, but sends it to updateCard; e.g.
        // ("title", "x") gives {filedName=title, filedValue=x}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("filedName", fieldName);
        params.put("filedValue", fieldValue);
        mModel.updateCard(token, params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> {

                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new SettingEditUserSubscriber(this,rxErrorHandler));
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
