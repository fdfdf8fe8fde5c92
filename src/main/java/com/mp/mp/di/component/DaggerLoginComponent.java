/*
 * Builds the objects behind WXLoginActivity's presenter. The builder collects an AppComponent and
 * a RegisterView, and build passes both to the constructor, whose initialize only connects
 * providers without creating anything. The first inject call pulls the presenter through its
 * provider, and the presenter factory then receives the model provider, the view and the app-wide
 * services. DoubleCheck wraps both the model and the presenter, so each exists at most once per
 * component instance.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.base.ActivityMembersInjector;
import com.mp.mp.d.contract.RegisterView;
import com.mp.mp.mvp.model.WXLoginModel;
import com.mp.mp.mvp.model.WXLoginModelFactory;
import com.mp.mp.mvp.presenter.WXLoginPresenter;
import com.mp.mp.mvp.presenter.WXLoginPresenterFactory;
import com.mp.mp.mvp.ui.activity.WXLoginActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires WXLoginActivity: one model and one presenter per component instance, built from app-wide
 * services in AppComponent plus the RegisterView given to the builder.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Six of these providers adapt the AppComponent given to initialize; the model, view and
   * presenter providers are set up in initialize itself.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<WXLoginModel> wxLoginModelProvider;
  private Provider<RegisterView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<WXLoginPresenter> wxLoginPresenterProvider;

  private DaggerLoginComponent(AppComponent appComponentParam, RegisterView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static LoginComponent.LoginComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, RegisterView viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Wrapping the factory in DoubleCheck means the model is made on the first get only, and that
    // same object is returned afterwards, even when two threads ask at once.
    this.wxLoginModelProvider =
        DoubleCheck.provider(
            WXLoginModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Every get returns the RegisterView given to the builder, which has already rejected null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // the factory expects the contract's model type, hence the raw provider
    this.wxLoginPresenterProvider =
        DoubleCheck.provider(
            WXLoginPresenterFactory.create(
                (Provider) wxLoginModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Because the presenter provider caches, a second activity injected through this same component
   * receives the presenter already made for the first one.
   */
  private WXLoginActivity injectWXLoginActivity(WXLoginActivity instance) {
    ActivityMembersInjector.injectMPresenter(instance, wxLoginPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(WXLoginActivity wXLoginActivity) {
    injectWXLoginActivity(wXLoginActivity);
  }

  private static final class Builder implements LoginComponent.LoginComponentBuilder {
    private RegisterView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(RegisterView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LoginComponent build() {
      // A missing view or AppComponent makes build throw IllegalStateException, and the setters
      // already throw NullPointerException on null. The setters may be called in any order, and a
      // repeated call replaces the earlier value.
      Preconditions.checkBuilderRequirement(view, RegisterView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLoginComponent(appComponent, view);
    }
  }
}
