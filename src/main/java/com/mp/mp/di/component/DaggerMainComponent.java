/*
 * Builds the objects behind MainFragment's presenter. The builder takes an AppComponent and a
 * ProfileView; build hands them to the constructor, where initialize connects providers but makes
 * nothing. The first inject call asks for the presenter, which runs the presenter factory with the
 * model provider, the view and the app-wide services. DoubleCheck keeps one model and one
 * presenter per component instance.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.base.FragmentMembersInjector;
import com.mp.mp.d.contract.ProfileView;
import com.mp.mp.mvp.model.MainModel;
import com.mp.mp.mvp.model.MainModelFactory;
import com.mp.mp.mvp.presenter.MainPresenter;
import com.mp.mp.mvp.presenter.MainPresenterFactory;
import com.mp.mp.mvp.ui.fragment.MainFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MainFragment: one model and one presenter per component instance, built from app-wide
 * services in AppComponent plus the ProfileView given to the builder.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * The AppComponent from initialize backs six of these providers; the model, view and presenter
   * providers are created in initialize.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<MainModel> mainModelProvider;
  private Provider<ProfileView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(AppComponent appComponentParam, ProfileView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MainComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, ProfileView viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // The factory runs on the first get only; DoubleCheck returns that model afterwards and locks
    // so that concurrent first calls do not create two.
    this.mainModelProvider =
        DoubleCheck.provider(
            MainModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the one ProfileView from the builder on each get; the builder has already refused
    // null.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // the factory expects the contract's model type, hence the raw provider
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenterFactory.create(
                (Provider) mainModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * A second fragment injected through this same component receives the presenter already cached
   * for the first.
   */
  private MainFragment injectMainFragment(MainFragment instance) {
    FragmentMembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainFragment mainFragment) {
    injectMainFragment(mainFragment);
  }

  private static final class Builder implements MainComponent.Builder {
    private ProfileView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ProfileView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainComponent build() {
      // build throws IllegalStateException for any input never set, and the setters throw
      // NullPointerException on null, so both inputs are present and non-null here. A repeated
      // setter call replaces the earlier value.
      Preconditions.checkBuilderRequirement(view, ProfileView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(appComponent, view);
    }
  }
}
