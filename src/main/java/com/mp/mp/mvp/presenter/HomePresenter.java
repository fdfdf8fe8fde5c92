/*
 * Presenter for a model and view pair that issues no requests. It only stores four framework
 * collaborators in package-private fields, which the constructor does not fill, and clears them on
 * destroy.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.ProbeModel;
import com.mp.mp.d.contract.ProbeView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class HomePresenter extends BasePresenter<ProbeModel, ProbeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public HomePresenter(ProbeModel model, ProbeView rootView) {
        super(model, rootView);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after super.onDestroy, so the presenter stops referencing them.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
