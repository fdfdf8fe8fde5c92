/*
 * Builds the objects behind LookMeFragment's presenter. Callers chain builder(), appComponent,
 * view and build. Building only connects providers in initialize; the model and presenter come
 * into being when inject first asks for the presenter. Both sit behind DoubleCheck, so one
 * component serves one model and one presenter however many times inject is called. The view is
 * the LookmeLoadView object handed to the builder, unchanged.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.base.FragmentMembersInjector;
import com.mp.mp.d.contract.LookmeLoadView;
import com.mp.mp.mvp.model.LookMeModel;
import com.mp.mp.mvp.model.LookMeModelFactory;
import com.mp.mp.mvp.presenter.LookMePresenter;
import com.mp.mp.mvp.presenter.LookMePresenterFactory;
import com.mp.mp.mvp.ui.fragment.LookMeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires LookMeFragment: one model and one presenter per component instance, built from app-wide
 * services in AppComponent plus the LookmeLoadView given to the builder.
 */
public final class DaggerLookMeComponent implements LookMeComponent {
  /**
   * The AppComponent given to initialize backs six of these providers; the model, view and
   * presenter providers are created in initialize.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<LookMeModel> lookMeModelProvider;
  private Provider<LookmeLoadView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<LookMePresenter> lookMePresenterProvider;

  private DaggerLookMeComponent(AppComponent appComponentParam, LookmeLoadView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static LookMeComponent.LookMeComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, LookmeLoadView viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // The first get runs the factory, and DoubleCheck returns the stored result on each later get,
    // with locking so that concurrent callers share one model.
    this.lookMeModelProvider =
        DoubleCheck.provider(
            LookMeModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The same LookmeLoadView is returned on every get; null never gets here because the builder
    // rejects it.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // the factory expects the contract's model type, hence the raw provider
    this.lookMePresenterProvider =
        DoubleCheck.provider(
            LookMePresenterFactory.create(
                (Provider) lookMeModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Every fragment injected through this component gets the one cached presenter, so separate
   * fragments need separately built components if they must not share it.
   */
  private LookMeFragment injectLookMeFragment(LookMeFragment instance) {
    FragmentMembersInjector.injectMPresenter(instance, lookMePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LookMeFragment lookMeFragment) {
    injectLookMeFragment(lookMeFragment);
  }

  private static final class Builder implements LookMeComponent.LookMeComponentBuilder {
    private LookmeLoadView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LookmeLoadView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LookMeComponent build() {
      // Each of these throws IllegalStateException when its setter was skipped, and the setters
      // throw NullPointerException on null. The setters can be called in any order, and the last
      // call wins.
      Preconditions.checkBuilderRequirement(view, LookmeLoadView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLookMeComponent(appComponent, view);
    }
  }
}
