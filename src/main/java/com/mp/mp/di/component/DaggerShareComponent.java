/*
 * Supplies a SharePresenter to a ShareActivity. The builder takes an AppComponent and an
 * EmptyView; build() confirms both and passes them to initialize(). initialize() wires the
 * AppComponent getters into a cached ShareModel provider, then wires that model, the view and the
 * remaining getters into a cached presenter provider. inject() triggers the whole chain on its
 * first call and reuses the cached presenter afterwards.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.base.ActivityMembersInjector;
import com.mp.mp.mvp.model.ShareModel;
import com.mp.mp.mvp.model.ShareModelFactory;
import com.mp.mp.mvp.presenter.SharePresenter;
import com.mp.mp.mvp.presenter.SharePresenterFactory;
import com.mp.mp.mvp.ui.activity.ShareActivity;
import com.mp.mp.d.contract.EmptyView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerShareComponent implements ShareComponent {
  /**
   * Filled once by initialize(). Providers that read from the AppComponent hold only that
   * reference, so each get() queries it anew.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * DoubleCheck builds the ShareModel on the first get() and returns that instance from then on.
   */
  private Provider<ShareModel> shareModelProvider;
  /**
   * Each get() returns the EmptyView supplied through the builder's view() method.
   */
  private Provider<EmptyView> shareModule;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * One SharePresenter per component: the first get() creates it and later calls reuse it.
   */
  private Provider<SharePresenter> sharePresenterProvider;

  private DaggerShareComponent(
      AppComponent appComponentParam, EmptyView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static ShareComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final EmptyView moduleParam) {
    // The model provider has to exist before SharePresenterFactory.create runs, because the
    // factory takes the field's value at that moment, and the field would still be null if the
    // steps were reversed.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.shareModelProvider =
        DoubleCheck.provider(
            ShareModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.shareModule = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // This only links providers together; no model or presenter exists until inject() runs.
    this.sharePresenterProvider =
        DoubleCheck.provider(
            SharePresenterFactory.create(
                (Provider) shareModelProvider,
                shareModule,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private ShareActivity injectActivity(ShareActivity instance) {
    // The first call constructs the ShareModel and SharePresenter from the AppComponent's
    // repository manager, Gson, Application, error handler, image loader and app manager, then
    // passes the presenter to ActivityMembersInjector along with the activity.
    ActivityMembersInjector.injectMPresenter(instance, sharePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ShareActivity activity) {
    injectActivity(activity);
  }

  /**
   * The setters accept their inputs in either order and overwrite any earlier value; completeness
   * is checked only in build().
   */
  private static final class Builder implements ShareComponent.Builder {
    private EmptyView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EmptyView module) {
      // Passing null throws a NullPointerException right here, not at build().
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public ShareComponent build() {
      // Fails with IllegalStateException naming the first missing type, checking EmptyView before
      // AppComponent.
      Preconditions.checkBuilderRequirement(module, EmptyView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerShareComponent(appComponent, module);
    }
  }

  /**
   * Every nested provider wraps one AppComponent getter; when the getter returns null, get()
   * throws a NullPointerException with the message below.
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
      // The same null check as in the other providers, routed through a local variable.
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
   * Calls the AppComponent on every get() and keeps no instance of its own.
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
