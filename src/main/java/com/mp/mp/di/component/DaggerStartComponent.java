/*
 * Provides a StartPresenter to a StartActivity. Its builder needs an AppComponent and a LoginView,
 * and build() stops with an exception if either is missing. initialize() chains the AppComponent
 * getters into a cached StartModel provider and then into a cached presenter provider that also
 * takes the view. The first inject() creates the model and presenter; later calls reuse them.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.base.ActivityMembersInjector;
import com.mp.mp.mvp.model.StartModel;
import com.mp.mp.mvp.model.StartModelFactory;
import com.mp.mp.mvp.presenter.StartPresenter;
import com.mp.mp.mvp.presenter.StartPresenterFactory;
import com.mp.mp.mvp.ui.activity.StartActivity;
import com.mp.mp.d.contract.LoginView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerStartComponent implements StartComponent {
  /**
   * Written once during initialize(). Providers fed by the AppComponent store nothing but that
   * reference, so each get() goes back to it.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * DoubleCheck keeps the first StartModel it creates, and every later get() on this component
   * returns it.
   */
  private Provider<StartModel> startModelProvider;
  /**
   * Returns the LoginView handed to the builder's view() method, unchanged on every get().
   */
  private Provider<LoginView> startModule;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * Cached too, so a component instance produces at most one StartPresenter, however often
   * inject() is called.
   */
  private Provider<StartPresenter> startPresenterProvider;

  private DaggerStartComponent(
      AppComponent appComponentParam, LoginView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static StartComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final LoginView moduleParam) {
    // Keep this sequence: StartPresenterFactory copies startModelProvider when it is created, so
    // that field must already be set, or the factory would capture null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.startModelProvider =
        DoubleCheck.provider(
            StartModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.startModule = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Only providers are connected here; the StartModel and StartPresenter are built lazily on the
    // first get().
    this.startPresenterProvider =
        DoubleCheck.provider(
            StartPresenterFactory.create(
                (Provider) startModelProvider,
                startModule,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private StartActivity injectActivity(StartActivity instance) {
    // The first call builds the StartModel and StartPresenter out of the AppComponent's shared
    // objects and hands the presenter to ActivityMembersInjector for this activity.
    ActivityMembersInjector.injectMPresenter(instance, startPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(StartActivity activity) {
    injectActivity(activity);
  }

  /**
   * The setters can be chained in any order, and repeating one replaces its earlier value; build()
   * alone verifies that both were given.
   */
  private static final class Builder implements StartComponent.Builder {
    private LoginView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginView module) {
      // A null view throws a NullPointerException immediately.
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public StartComponent build() {
      // Whichever input is still unset makes build() throw an IllegalStateException naming its
      // type; the LoginView is checked first.
      Preconditions.checkBuilderRequirement(module, LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerStartComponent(appComponent, module);
    }
  }

  /**
   * Each nested provider forwards a single AppComponent getter, and a null result becomes a
   * NullPointerException with the message shown when get() is called.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Uses the same null check as its siblings, only via a local variable.
      Application application=appComponent.application();
      return Preconditions.checkNotNull(application,"Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Asks the AppComponent afresh on each get(), holding no cached AppManager.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
