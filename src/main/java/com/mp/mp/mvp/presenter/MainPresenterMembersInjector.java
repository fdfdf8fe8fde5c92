package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.d.g_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注入类
 */
public final class MainPresenterMembersInjector implements b_2<MainPresenter> {

    /**
     * Plain field setters used by the factory after construction; none of them checks its argument
     * for null.
     */
    public static void injectApplication(MainPresenter instance, Application Application) {
        instance.application = Application;
    }

    public static void injectAppManager(MainPresenter instance, com.jess.arms.c.a.b_2 AppManager) {
        instance.imageLoader = AppManager;
    }

    public static void injectImageLoader(MainPresenter instance, g_2 ImageLoader) {
        instance.appManager = ImageLoader;
    }

    public static void injectErrorHandler(MainPresenter instance,
                                          RxErrorHandler mErrorHandler) {
        instance.rxErrorHandler = mErrorHandler;
    }
}
