/*
 * Static setters that write injected values straight into MainPresenter's fields, which must
 * therefore be visible within this package; MainPresenterFactory.get() calls all four right after
 * construction.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;


import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注入类
 */
public final class MainPresenterMembersInjector {

    public static void injectApplication(MainPresenter instance, Application Application) {
        instance.application = Application;
    }

    /**
     * The ImageLoader argument, named AppManager here, goes into imageLoader.
     */
    public static void injectAppManager(MainPresenter instance, com.jess.arms.http.imageloader.ImageLoader AppManager) {
        instance.imageLoader = AppManager;
    }

    /**
     * Likewise, the AppManager argument, named ImageLoader here, goes into appManager.
     */
    public static void injectImageLoader(MainPresenter instance, AppManager ImageLoader) {
        instance.appManager = ImageLoader;
    }

    public static void injectErrorHandler(MainPresenter instance,
                                          RxErrorHandler mErrorHandler) {
        instance.rxErrorHandler = mErrorHandler;
    }
}
