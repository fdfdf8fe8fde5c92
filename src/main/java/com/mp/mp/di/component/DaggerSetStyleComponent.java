/*
 * Builds the SetStylePresenter for a SetStyleActivity and injects it into that activity. The
 * builder collects an AppComponent and a CardBgView, and build() checks that both are set.
 * initialize() turns them into a chain of providers: the nested classes read shared objects from
 * the AppComponent, the model provider combines three of them, and the presenter provider combines
 * the model, the view and four more. inject() pulls one presenter from that chain, so every object
 * is created lazily on the first inject().
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.base.ActivityMembersInjector;
import com.mp.mp.mvp.model.SetStyleModel;
import com.mp.mp.mvp.model.SetStyleModelFactory;
import com.mp.mp.mvp.presenter.SetStylePresenter;
import com.mp.mp.mvp.presenter.SetStylePresenterFactory;
import com.mp.mp.mvp.ui.activity.SetStyleActivity;
import com.mp.mp.d.contract.CardBgView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSetStyleComponent implements SetStyleComponent {
  /**
   * Set once in initialize() and only read after that. Like every AppComponent-backed provider
   * here, it caches nothing, so each get() asks the AppComponent again.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Memoized by DoubleCheck: the first get() builds the SetStyleModel, and every later get() on
   * this component returns that same model.
   */
  private Provider<SetStyleModel> setStyleModelProvider;
  /**
   * Always returns the CardBgView that was given to the builder's view() method.
   */
  private Provider<CardBgView> setStyleModule;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * Also memoized, so one component instance yields a single SetStylePresenter however many times
   * inject() runs.
   */
  private Provider<SetStylePresenter> setStylePresenterProvider;

  private DaggerSetStyleComponent(
      AppComponent appComponentParam, CardBgView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static SetStyleComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final CardBgView moduleParam) {
    // The model provider must be assigned before the presenter factory is created. That factory
    // captures the field's current value, which would still be null if these steps were swapped.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.setStyleModelProvider =
        DoubleCheck.provider(
            SetStyleModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.setStyleModule = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Nothing is constructed at this point; the model, the presenter and the AppComponent getters
    // only run once inject() first calls get().
    this.setStylePresenterProvider =
        DoubleCheck.provider(
            SetStylePresenterFactory.create(
                (Provider) setStyleModelProvider,
                setStyleModule,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private SetStyleActivity injectActivity(SetStyleActivity instance) {
    // The first call builds the model and the presenter, pulling the repository manager, Gson,
    // Application, error handler, image loader and app manager from the AppComponent, and then
    // hands the presenter to ActivityMembersInjector for this activity.
    ActivityMembersInjector.injectMPresenter(instance, setStylePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SetStyleActivity activity) {
    injectActivity(activity);
  }

  /**
   * The setters can be called in any order, and calling one again replaces its value; only build()
   * checks that both were supplied.
   */
  private static final class Builder implements SetStyleComponent.Builder {
    private CardBgView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once with a NullPointerException instead of surfacing later
      // in build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CardBgView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SetStyleComponent build() {
      // An unset input makes build() throw an IllegalStateException that names the missing type.
      // The view is checked first, so if both are missing the message names CardBgView.
      Preconditions.checkBuilderRequirement(module, CardBgView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSetStyleComponent(appComponent, module);
    }
  }

  /**
   * Each nested provider wraps one AppComponent getter. A null result becomes a
   * NullPointerException with the message below, thrown when get() is called, not when the
   * component is built.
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
      // Same null check as the sibling providers, only split over a local variable.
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
