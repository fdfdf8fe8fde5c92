/*
 * Builds the objects behind IreadFragment's presenter. A caller gets a builder from builder(),
 * sets an AppComponent and a LookmeRefreshView in either order, and calls build. The constructor
 * then runs initialize, which only connects providers and creates no model or presenter. When
 * inject runs, it asks the presenter provider for its value, which runs the presenter factory with
 * the model provider, the view and the app-wide services. Both the model and presenter providers
 * are wrapped in DoubleCheck, so every later request to the same component returns the same
 * objects.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.base.FragmentMembersInjector;
import com.mp.mp.d.contract.LookmeRefreshView;
import com.mp.mp.mvp.model.IreadModel;
import com.mp.mp.mvp.model.IreadModel_Factory;
import com.mp.mp.mvp.presenter.IreadPresenter;
import com.mp.mp.mvp.presenter.IreadPresenterFactory;
import com.mp.mp.mvp.ui.fragment.IreadFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires IreadFragment: one model and one presenter per component instance, built from app-wide
 * services in AppComponent plus the LookmeRefreshView given to the builder.
 */
public final class DaggerIreadComponent implements IreadComponent {
  /**
   * The repository manager, Gson, application, error handler, image loader and app manager
   * providers are adapters over the AppComponent passed to initialize; the model, view and
   * presenter providers are made in initialize itself.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<IreadModel> ireadModelProvider;
  private Provider<LookmeRefreshView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<IreadPresenter> ireadPresenterProvider;

  private DaggerIreadComponent(AppComponent appComponentParam, LookmeRefreshView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static IreadComponent.IreadComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, LookmeRefreshView viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model the factory makes and returns it on every later get. It
    // locks so that two threads cannot each make one.
    this.ireadModelProvider =
        DoubleCheck.provider(
            IreadModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory hands back the same view object on every get; the builder has already
    // refused null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // the factory expects the contract's model type, hence the raw provider
    this.ireadPresenterProvider =
        DoubleCheck.provider(
            IreadPresenterFactory.create(
                (Provider) ireadModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * The presenter comes from the caching provider, so injecting a second fragment through this
   * same component gives it the same presenter as the first. A fresh presenter needs a newly built
   * component.
   */
  private IreadFragment injectIreadFragment(IreadFragment instance) {
    FragmentMembersInjector.injectMPresenter(instance, ireadPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(IreadFragment ireadFragment) {
    injectIreadFragment(ireadFragment);
  }

  private static final class Builder implements IreadComponent.IreadComponentBuilder {
    private LookmeRefreshView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LookmeRefreshView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public IreadComponent build() {
      // The setters throw NullPointerException on null, and these checks throw
      // IllegalStateException when a setter was never called, so build never yields a component
      // with a missing input; calling a setter twice keeps the last value.
      Preconditions.checkBuilderRequirement(view, LookmeRefreshView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerIreadComponent(appComponent, view);
    }
  }
}
