/*
 * Gives a SetShowInfoActivity its SetShowInfoPresenter. Construction goes through builder(), then
 * appComponent(...) and view(...) with an EditUserView in any order, then build(). build() throws
 * if either setter was skipped, and otherwise the constructor runs initialize once. initialize
 * wires providers that read the AppComponent into a DoubleCheck-cached SetShowInfoModel and then a
 * DoubleCheck-cached presenter. Repeated inject calls on one component therefore reuse one
 * presenter, while separate build() calls yield separate ones.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.mp.mp.base.ActivityMembersInjector;
import com.mp.mp.d.contract.EditUserView;
import com.mp.mp.mvp.model.SetShowInfoModel;
import com.mp.mp.mvp.model.SetShowInfoModelFactory;
import com.mp.mp.mvp.presenter.SetShowInfoPresenter;
import com.mp.mp.mvp.presenter.SetShowInfoPresenterFactory;
import com.mp.mp.mvp.ui.activity.SetShowInfoActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSetShowInfoComponent implements SetShowInfoComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Created on the first request and then reused for this component's lifetime.
   */
  private Provider<SetShowInfoModel> modelProvider;

  /**
   * Holds the EditUserView from the builder as a provider of that one instance.
   */
  private Provider<EditUserView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Cached presenter, so every inject on this component hands out the same one.
   */
  private Provider<SetShowInfoPresenter> presenterProvider;

  /**
   * Only called by Builder.build, with non-null arguments.
   */
  private DaggerSetShowInfoComponent(
      com.jess.arms.di.component.AppComponent appComponent, EditUserView setShowInfoModule) {
    initialize(appComponent, setShowInfoModule);
  }

  public static SetShowInfoComponent.SetShowInfoComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Builds the provider graph without calling any AppComponent method. Those calls happen later,
   * inside the adapters' get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, EditUserView setShowInfoModule) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // Depends on repositoryManagerProvider, gsonProvider and applicationProvider being assigned above.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            SetShowInfoModelFactory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));

    // InstanceFactory lets the already-existing view stand beside the other providers as an input
    // to the presenter factory.
    this.module = dagger.internal.InstanceFactory.create(setShowInfoModule);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Reads all the providers assigned earlier, so it must stay last. The raw cast of the model
    // provider produces the unchecked warning suppressed on initialize.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            SetShowInfoPresenterFactory.create(
                (Provider) this.modelProvider,
                this.module,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
  }

  @Override
  public void inject(SetShowInfoActivity setShowInfoActivity) {
    injectSetShowInfoActivity(setShowInfoActivity);
  }

  /**
   * The first call of presenterProvider.get() creates the presenter, and later injections on this
   * component get the cached object. The activity passed in is returned as is.
   */
  private SetShowInfoActivity injectSetShowInfoActivity(SetShowInfoActivity instance) {
    ActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Keeps the inputs until build(). The setters return this for chaining and overwrite any earlier
   * value.
   */
  private static final class Builder implements SetShowInfoComponent.SetShowInfoComponentBuilder {
    private EditUserView setShowInfoModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(EditUserView setShowInfoModule) {
      // A null EditUserView is rejected immediately with a NullPointerException.
      this.setShowInfoModule = Preconditions.checkNotNull(setShowInfoModule);
      return this;
    }

    /**
     * Checks EditUserView before AppComponent, so if both are unset, the IllegalStateException
     * reports EditUserView.
     */
    @Override
    public SetShowInfoComponent build() {
      Preconditions.checkBuilderRequirement(setShowInfoModule, EditUserView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSetShowInfoComponent(appComponent, setShowInfoModule);
    }
  }

  /**
   * Calls appComponent.application() on each get() with no caching. A null result becomes a
   * NullPointerException with the message shown.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same pattern for imageLoader(). The error handler, repository manager, Gson and app
   * manager adapters below repeat it.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * repositoryManager() reaches only the model factory.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * appManager() reaches only the presenter factory.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
