/*
 * Builds MinePresenter instances for Dagger: get() constructs the presenter from the
 * InfoCountModel and InfoCountView providers, then sets four more values through
 * MinePresenterInjector. Every get() queries all six providers and returns a fresh presenter,
 * because nothing is cached. create(...) forwards its arguments unchanged to the constructor.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.InfoCountModel;
import com.mp.mp.d.contract.InfoCountView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建类
 */
public final class MinePresenterFactory implements Factory<MinePresenter> {

    private final Provider<InfoCountModel> modelProvider;
    private final Provider<InfoCountView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Despite its name, this provider supplies the ImageLoader, which get() hands to
     * injectAppManager.
     */
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;
    /**
     * Supplies the AppManager, which get() hands to injectImageLoader.
     */
    private final Provider<AppManager> imageLoaderProvider;

    public MinePresenterFactory(Provider<InfoCountModel> model, Provider<InfoCountView> repository,
                                Provider<RxErrorHandler> errorHandler, Provider<Application> application,
                                Provider<com.jess.arms.http.imageloader.ImageLoader> appManager, Provider<AppManager> imageLoader) {
        this.modelProvider = model;
        this.repositoryProvider = repository;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.appManagerProvider = appManager;
        this.imageLoaderProvider = imageLoader;
    }

    public static MinePresenterFactory create(Provider<InfoCountModel> model,
                                              Provider<InfoCountView> repository, Provider<RxErrorHandler> errorHandler,
                                              Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> appManager,
                                              Provider<AppManager> imageLoader) {
        return new MinePresenterFactory(
                model, repository, errorHandler, application, appManager, imageLoader);
    }

    @Override
    public MinePresenter get() {
        // Only the model and view go through the constructor; the other four values are set after
        // it returns, so the MinePresenter constructor cannot use them.
        MinePresenter minePresenter = new MinePresenter(modelProvider.get(), repositoryProvider.get());
        MinePresenterInjector.injectErrorHandler(
                minePresenter, errorHandlerProvider.get());
        MinePresenterInjector.injectApplication(
                minePresenter, applicationProvider.get());
        MinePresenterInjector.injectAppManager(
                minePresenter, appManagerProvider.get());
        MinePresenterInjector.injectImageLoader(
                minePresenter, imageLoaderProvider.get());
        return minePresenter;
    }
}
