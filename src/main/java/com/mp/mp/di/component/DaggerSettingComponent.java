/*
 * Creates the SettingPresenter for a SettingActivity and injects it into that activity. A builder
 * takes an AppComponent and a CardEditView, and build() refuses to continue unless both are set.
 * initialize() links providers so that the model draws on three AppComponent objects and the
 * presenter draws on the model, the view and four more. Nothing is instantiated until inject()
 * asks for the presenter, which then creates the model as well.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.base.ActivityMembersInjector;
import com.mp.mp.mvp.model.SettingModel;
import com.mp.mp.mvp.model.SettingModelFactory;
import com.mp.mp.mvp.presenter.SettingPresenter;
import com.mp.mp.mvp.presenter.SettingPresenterFactory;
import com.mp.mp.mvp.ui.activity.SettingActivity;
import com.mp.mp.d.contract.CardEditView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSettingComponent implements SettingComponent {
  /**
   * Assigned in initialize() and never reassigned. The AppComponent-backed providers keep no state
   * beyond the AppComponent, so each get() calls through to it again.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * DoubleCheck caches the first SettingModel it builds, so all later get() calls on this
   * component share it.
   */
  private Provider<SettingModel> settingModelProvider;
  /**
   * Returns the same CardEditView that was passed to view(), on every get().
   */
  private Provider<CardEditView> settingModule;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  /**
   * Cached the same way, so repeated inject() calls on one component receive one shared
   * SettingPresenter.
   */
  private Provider<SettingPresenter> settingPresenterProvider;

  private DaggerSettingComponent(
      AppComponent appComponentParam, CardEditView moduleParam) {
    initialize(appComponentParam, moduleParam);
  }

  public static SettingComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(
      final AppComponent appComponentParam, final CardEditView moduleParam) {
    // These steps must stay in this order: SettingPresenterFactory receives settingModelProvider
    // by value, so that field has to be filled before this point, or the factory would hold null.
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.settingModelProvider =
        DoubleCheck.provider(
            SettingModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.settingModule = InstanceFactory.create(moduleParam);
    this.errorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenterFactory.create(
                (Provider) settingModelProvider,
                settingModule,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private SettingActivity injectActivity(SettingActivity instance) {
    // On the first call this builds the SettingModel and SettingPresenter from the AppComponent's
    // objects; the presenter is then handed to ActivityMembersInjector for the given activity.
    ActivityMembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SettingActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters return the builder for chaining; a value may be replaced by calling its setter
   * again before build().
   */
  private static final class Builder implements SettingComponent.Builder {
    private CardEditView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with a NullPointerException, so an unset value can only come from
      // never calling the setter.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(CardEditView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SettingComponent build() {
      // Throws IllegalStateException for whichever input is unset, checking the CardEditView
      // before the AppComponent.
      Preconditions.checkBuilderRequirement(module, CardEditView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSettingComponent(appComponent, module);
    }
  }

  /**
   * Each nested provider forwards one AppComponent getter and turns a null result into a
   * NullPointerException carrying the message shown, raised lazily when get() runs.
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
      // Identical null check to the other providers, written with a temporary variable.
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
   * Like its siblings, this provider does no caching; every get() reaches the AppComponent.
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
