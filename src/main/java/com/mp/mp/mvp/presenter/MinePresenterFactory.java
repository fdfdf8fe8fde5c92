package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.InfoCountModel;
import com.mp.mp.d.contract.InfoCountView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建类
 */
public final class MinePresenterFactory implements b_2<MinePresenter> {

    /**
     * Each field is a provider, and get() asks each one for a value every time it builds a
     * presenter.
     */
    private final a_2<InfoCountModel> modelProvider;
    private final a_2<InfoCountView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<com.jess.arms.c.a.b_2> appManagerProvider;
    private final a_2<g_2> imageLoaderProvider;

    /**
     * Both constructor and create() only store the providers; nothing is resolved until get()
     * runs.
     */
    public MinePresenterFactory(a_2<InfoCountModel> model, a_2<InfoCountView> repository,
                                a_2<RxErrorHandler> errorHandler, a_2<Application> application,
                                a_2<com.jess.arms.c.a.b_2> appManager, a_2<g_2> imageLoader) {
        this.modelProvider = model;
        this.repositoryProvider = repository;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.appManagerProvider = appManager;
        this.imageLoaderProvider = imageLoader;
    }

    public static MinePresenterFactory create(a_2<InfoCountModel> model,
                                              a_2<InfoCountView> repository, a_2<RxErrorHandler> errorHandler,
                                              a_2<Application> application, a_2<com.jess.arms.c.a.b_2> appManager,
                                              a_2<g_2> imageLoader) {
        return new MinePresenterFactory(
                model, repository, errorHandler, application, appManager, imageLoader);
    }

    /**
     * Returns a new MinePresenter on every call; this class keeps no instance between calls.
     */
    @Override
    public MinePresenter get() {
        // Model and view go in through the constructor. The four members below are set only
        // afterwards, so the MinePresenter constructor cannot rely on them.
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
