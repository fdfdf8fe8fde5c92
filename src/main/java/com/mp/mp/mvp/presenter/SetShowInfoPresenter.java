/*
 * Reads and edits the card show-info through EditUserModel. loadShowInfo fetches the current
 * values for CardShowInfoSubscriber, and updateShowInfoField writes one field and lets
 * ShowInfoEditUserSubscriber report the result. Neither call retries; both show the loading
 * indicator until the stream ends and deliver on the main thread. SetShowInfoPresenterFactory
 * builds the presenter and fills its four package-private fields through
 * SetShowInfoPresenterInjector.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.EditUserModel;
import com.mp.mp.d.contract.EditUserView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SetShowInfoPresenter extends BasePresenter<EditUserModel, EditUserView> {
    RxErrorHandler rxErrorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;
    public SetShowInfoPresenter(EditUserModel model, EditUserView rootView) {
        super(model, rootView);
    }
    public void loadShowInfo(String token) {
        mModel.fetchCardShowInfo(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CardShowInfoSubscriber(this,rxErrorHandler));
    }
    public void updateShowInfoField(String token, String fieldName, String fieldValue) {
        // Each update sends exactly two entries, so one call changes one field; e.g. ("phone",
        // "123") becomes {filedName=phone, filedValue=123}.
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
                .subscribe(new ShowInfoEditUserSubscriber(this,rxErrorHandler));
    }
    @Override
    public void onDestroy() {
        // Fields are cleared after base cleanup, so any subscriber created afterwards would get a
        // null error handler.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
