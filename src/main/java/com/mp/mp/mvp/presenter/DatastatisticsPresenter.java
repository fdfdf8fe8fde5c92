/*
 * Presenter for a model and view pair with no request logic of its own. It keeps four framework
 * collaborators in package-private fields, which the constructor leaves unset, and releases them
 * when the presenter is destroyed.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.DefaultModel;
import com.mp.mp.d.contract.DefaultView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class DatastatisticsPresenter extends BasePresenter<DefaultModel, DefaultView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public DatastatisticsPresenter(DefaultModel model, DefaultView rootView) {
        super(model, rootView);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base class tears down first, and then these references are cleared.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
