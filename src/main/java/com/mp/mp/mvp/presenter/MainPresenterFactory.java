package com.mp.mp.mvp.presenter;

import android.app.Application;

import c.a.b_2;

import com.jess.arms.d.g_2;
import com.mp.mp.d.contract.ProfileModel;
import com.mp.mp.d.contract.ProfileView;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建类
 */
public final class MainPresenterFactory implements b_2<MainPresenter> {

    /**
     * Each field is a provider, and get() asks each one for a value every time it builds a
     * presenter.
     */
    private final a_2<ProfileModel> modelProvider;
    private final a_2<ProfileView> repositoryProvider;
    private final a_2<RxErrorHandler> errorHandlerProvider;
    private final a_2<Application> applicationProvider;
    private final a_2<com.jess.arms.c.a.b_2> appManagerProvider;
    private final a_2<g_2> imageLoaderProvider;

    /**
     * Both constructor and create() only store the providers; nothing is resolved until get()
     * runs.
     */
    public MainPresenterFactory(a_2<ProfileModel> model, a_2<ProfileView> repository,
                                a_2<RxErrorHandler> errorHandler, a_2<Application> application,
                                a_2<com.jess.arms.c.a.b_2> appManager, a_2<g_2> imageLoader) {
        this.modelProvider = model;
        this.repositoryProvider = repository;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.appManagerProvider = appManager;
        this.imageLoaderProvider = imageLoader;
    }

    /**
     * Static entry point that is equivalent to the constructor.
     */
    public static MainPresenterFactory create(a_2<ProfileModel> model,
                                              a_2<ProfileView> repository, a_2<RxErrorHandler> errorHandler,
                                              a_2<Application> application, a_2<com.jess.arms.c.a.b_2> appManager,
                                              a_2<g_2> imageLoader) {
        return new MainPresenterFactory(
                model, repository, errorHandler, application, appManager, imageLoader);
    }

    /**
     * Returns a new MainPresenter on every call; this class keeps no instance between calls.
     */
    @Override
    public MainPresenter get() {
        // Model and view go in through the constructor. The four members below are set only
        // afterwards, so the MainPresenter constructor cannot rely on them.
        MainPresenter mainPresenter = new MainPresenter(modelProvider.get(), repositoryProvider.get());
        MainPresenterMembersInjector.injectErrorHandler(
                mainPresenter, errorHandlerProvider.get());
        MainPresenterMembersInjector.injectApplication(
                mainPresenter, applicationProvider.get());
        MainPresenterMembersInjector.injectAppManager(
                mainPresenter, appManagerProvider.get());
        MainPresenterMembersInjector.injectImageLoader(
                mainPresenter, imageLoaderProvider.get());
        return mainPresenter;
    }
}
