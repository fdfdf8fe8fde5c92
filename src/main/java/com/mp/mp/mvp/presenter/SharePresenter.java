/*
 * Presenter over EmptyModel and EmptyView with no request methods of its own. It only holds the
 * four dependencies that SharePresenterFactory injects and releases them in onDestroy.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.mp.mp.d.contract.EmptyModel;
import com.mp.mp.d.contract.EmptyView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SharePresenter extends BasePresenter<EmptyModel, EmptyView> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SharePresenter(EmptyModel model, EmptyView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fields are cleared after super.onDestroy(), so anything reading them after
        // destruction sees null.
        rxErrorHandler = null;
        application = null;
        imageLoader = null;
        appManager = null;
    }
}
