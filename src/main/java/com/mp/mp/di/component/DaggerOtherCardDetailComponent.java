/*
 * Supplies an OtherCardDetailActivity with its presenter, exposed through the ActivityComponent
 * interface. builder() returns a Builder that must receive both an AppComponent and a MessageView
 * before build() creates the component, and the constructor immediately runs initialize.
 * initialize links adapter providers for the AppComponent's services to an OtherCardDetailModel
 * factory and an OtherCardDetailPresenter factory. Each factory is wrapped in DoubleCheck, so its
 * object is made on the first request and kept. inject then passes that single presenter to the
 * activity.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.mp.mp.base.ActivityMembersInjector;
import com.mp.mp.d.contract.MessageView;
import com.mp.mp.mvp.model.OtherCardDetailModel;
import com.mp.mp.mvp.model.OtherCardDetailModelFactory;
import com.mp.mp.mvp.presenter.OtherCardDetailPresenter;
import com.mp.mp.mvp.presenter.OtherCardDetailPresenterFactory;
import com.mp.mp.mvp.ui.activity.OtherCardDetailActivity;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerOtherCardDetailComponent implements ActivityComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * DoubleCheck builds this lazily, once per component, and the provider is handed to the
   * presenter factory.
   */
  private Provider<OtherCardDetailModel> modelProvider;

  /**
   * Wraps the MessageView passed to the builder, so get() always yields that exact instance.
   */
  private Provider<MessageView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * A single cached presenter: injecting two activities through one component gives both the same
   * object.
   */
  private Provider<OtherCardDetailPresenter> presenterProvider;

  /**
   * Private, so the Builder is the only way in, and both arguments have already been checked for
   * null there.
   */
  private DaggerOtherCardDetailComponent(
      com.jess.arms.di.component.AppComponent appComponent, MessageView otherCardDetailModule) {
    initialize(appComponent, otherCardDetailModule);
  }

  public static ActivityComponent.ActivityComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Runs once from the constructor and only creates provider objects. The AppComponent is not
   * queried until some provider's get() is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, MessageView otherCardDetailModule) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // Needs repositoryManagerProvider, gsonProvider and applicationProvider, all assigned just above.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            OtherCardDetailModelFactory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));

    // The view instance is turned into a provider so the presenter factory can take all its inputs
    // in one form.
    this.module = dagger.internal.InstanceFactory.create(otherCardDetailModule);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Must come last because it reads every provider assigned above. The raw cast hides the
    // model's generic type and is the source of the unchecked warning suppressed on this method.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            OtherCardDetailPresenterFactory.create(
                (Provider) this.modelProvider,
                this.module,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
  }

  @Override
  public void inject(OtherCardDetailActivity otherCardDetailActivity) {
    injectOtherCardDetailActivity(otherCardDetailActivity);
  }

  /**
   * presenterProvider.get() builds the presenter on the first call and returns the cached one
   * afterwards. The method returns the same activity object it was given.
   */
  private OtherCardDetailActivity injectOtherCardDetailActivity(OtherCardDetailActivity instance) {
    ActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Holds the inputs until build(). Each setter returns this, so calls can be chained in either
   * order.
   */
  private static final class Builder implements ActivityComponent.ActivityComponentBuilder {
    private MessageView otherCardDetailModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MessageView otherCardDetailModule) {
      // A null view fails here with a NullPointerException.
      this.otherCardDetailModule = Preconditions.checkNotNull(otherCardDetailModule);
      return this;
    }

    /**
     * A missing input throws IllegalStateException. When both are missing, the MessageView check
     * runs first and is the one reported.
     */
    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(otherCardDetailModule, MessageView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerOtherCardDetailComponent(appComponent, otherCardDetailModule);
    }
  }

  /**
   * Forwards get() to appComponent.application() on every call, with no caching, and turns a null
   * result into a NullPointerException carrying the message shown.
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
   * Same forwarding pattern for the image loader. The remaining adapters repeat it for the error
   * handler, repository manager, Gson and app manager.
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
