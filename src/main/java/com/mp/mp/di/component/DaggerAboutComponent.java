/*
 * Made through builder(): build throws unless both the AppComponent and the view were given, and
 * the constructor then runs initialize once to wire AppComponent-backed providers into the model
 * and presenter factories. The model and presenter providers are wrapped in DoubleCheck, so the
 * first get() creates the instance and later calls return it, within this component only. inject
 * takes that presenter and stores it in the activity through ActivityMembersInjector, so injecting
 * two activities with one component would give them the same presenter.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.base.ActivityMembersInjector;
import com.mp.mp.d.contract.PlainView;
import com.mp.mp.mvp.model.AboutModel;
import com.mp.mp.mvp.model.AboutModelFactory;
import com.mp.mp.mvp.presenter.AboutPresenter;
import com.mp.mp.mvp.presenter.AboutPresenterFactory;
import com.mp.mp.mvp.ui.activity.AboutActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires AboutActivity: one model and one presenter per component instance, built from app-wide
 * services in AppComponent plus the PlainView given to the builder.
 */
public final class DaggerAboutComponent implements AboutComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Memoized, so the presenter is built with the one model this component creates.
   */
  private Provider<AboutModel> aboutModelProvider;
  private Provider<PlainView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<AboutPresenter> aboutPresenterProvider;

  /**
   * Private so that instances come only from the Builder, after its checks.
   */
  private DaggerAboutComponent(AppComponent appComponentParam, PlainView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * The returned builder needs both appComponent and view before build.
   */
  public static AboutComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, PlainView viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // The factory runs at most once per component, on the first get().
    this.aboutModelProvider =
        DoubleCheck.provider(
            AboutModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the same view object on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // the factory expects the contract's model type, hence the raw provider
    this.aboutPresenterProvider =
        DoubleCheck.provider(
            AboutPresenterFactory.create(
                (Provider) aboutModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private AboutActivity injectAboutActivity(AboutActivity instance) {
    // The first injection builds the model and presenter; later injections reuse them.
    ActivityMembersInjector.injectMPresenter(instance, aboutPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(AboutActivity aboutActivity) {
    injectAboutActivity(aboutActivity);
  }

  private static final class Builder implements AboutComponent.Builder {
    private PlainView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException right away.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PlainView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AboutComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // set.
      Preconditions.checkBuilderRequirement(view, PlainView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAboutComponent(appComponent, view);
    }
  }
}
