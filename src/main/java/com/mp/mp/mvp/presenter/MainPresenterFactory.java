/*
 * Builds MainPresenter instances for Dagger: get() constructs the presenter from the ProfileModel
 * and ProfileView providers, then fills four more fields through MainPresenterMembersInjector.
 * Each call to get() asks every provider again and returns a new presenter, because this factory
 * caches nothing. create(...) is a static shortcut to the constructor with the same argument
 * order.
 */
package com.mp.mp.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.jess.arms.integration.AppManager;
import com.mp.mp.d.contract.ProfileModel;
import com.mp.mp.d.contract.ProfileView;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 创建类
 */
public final class MainPresenterFactory implements Factory<MainPresenter> {

    private final Provider<ProfileModel> modelProvider;
    private final Provider<ProfileView> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    /**
     * Despite its name, this provider supplies the ImageLoader; get() passes it to
     * injectAppManager, which writes the presenter's imageLoader field.
     */
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> appManagerProvider;
    /**
     * Supplies the AppManager; get() passes it to injectImageLoader, which writes the presenter's
     * appManager field.
     */
    private final Provider<AppManager> imageLoaderProvider;

    public MainPresenterFactory(Provider<ProfileModel> model, Provider<ProfileView> repository,
                                Provider<RxErrorHandler> errorHandler, Provider<Application> application,
                                Provider<com.jess.arms.http.imageloader.ImageLoader> appManager, Provider<AppManager> imageLoader) {
        this.modelProvider = model;
        this.repositoryProvider = repository;
        this.errorHandlerProvider = errorHandler;
        this.applicationProvider = application;
        this.appManagerProvider = appManager;
        this.imageLoaderProvider = imageLoader;
    }

    public static MainPresenterFactory create(Provider<ProfileModel> model,
                                              Provider<ProfileView> repository, Provider<RxErrorHandler> errorHandler,
                                              Provider<Application> application, Provider<com.jess.arms.http.imageloader.ImageLoader> appManager,
                                              Provider<AppManager> imageLoader) {
        return new MainPresenterFactory(
                model, repository, errorHandler, application, appManager, imageLoader);
    }

    @Override
    public MainPresenter get() {
        MainPresenter mainPresenter = new MainPresenter(modelProvider.get(), repositoryProvider.get());
        // Field injection runs only after the constructor returns, so the MainPresenter
        // constructor cannot see the error handler, application, image loader or app manager from
        // this factory.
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
