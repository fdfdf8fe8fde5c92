/*
 * Presenter tied to a model and view pair that defines no request methods. It keeps four framework
 * collaborators in package-private fields that its constructor does not set, and drops them on
 * destroy.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.StubModel;
import com.mp.mp.d.contract.StubView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class CompilePresenter extends BasePresenter<StubModel, StubView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;


    public CompilePresenter(StubModel model, StubView rootView) {
        super(model, rootView);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so the presenter no longer holds them.
        this.errorHandler = null;
        this.imageLoader = null;
        this.appManager = null;
        this.application = null;
    }
}
