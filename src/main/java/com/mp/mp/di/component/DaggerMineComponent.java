/*
 * Assembles what a MineFragment needs. Shared services come from an AppComponent, a MineModel and
 * a MinePresenter are built from them, and inject hands the presenter to the fragment. Callers use
 * builder(), set both the AppComponent and the InfoCountView, then call build(). build() rejects a
 * missing value before the constructor runs initialize exactly once. initialize assigns providers
 * in dependency order, and DoubleCheck wraps the model and presenter providers, so each object is
 * created on first use and then reused by every later inject on the same component.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.mp.mp.base.FragmentMembersInjector;
import com.mp.mp.d.contract.InfoCountView;
import com.mp.mp.mvp.model.MineModel;
import com.mp.mp.mvp.model.MineModelFactory;
import com.mp.mp.mvp.presenter.MinePresenter;
import com.mp.mp.mvp.presenter.MinePresenterFactory;
import com.mp.mp.mvp.ui.fragment.MineFragment;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerMineComponent implements MineComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Cached through DoubleCheck, so one MineModel serves this component for its whole life.
   */
  private Provider<MineModel> mineModelProvider;

  /**
   * Holds the InfoCountView given to the builder; its provider returns that same object on every
   * get.
   */
  private Provider<InfoCountView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Also cached, so every fragment injected by one component gets the same MinePresenter.
   */
  private Provider<MinePresenter> presenterProvider;

  /**
   * Only Builder.build calls this, after checking that neither argument is null.
   */
  private DaggerMineComponent(com.jess.arms.di.component.AppComponent appComponent, InfoCountView mineModule) {
    initialize(appComponent, mineModule);
  }

  public static MineComponent.MineComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Only assigns providers. No AppComponent method is called here, because the adapters call the
   * AppComponent only inside their get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, InfoCountView mineModule) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // Relies on repositoryManagerProvider, gsonProvider and applicationProvider having been assigned above.
    this.mineModelProvider =
        dagger.internal.DoubleCheck.provider(
            MineModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));

    // InstanceFactory turns the already-built view into a provider, so it can be passed to the
    // presenter factory next to the other providers.
    this.module = dagger.internal.InstanceFactory.create(mineModule);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Every provider above must be assigned before this runs. The raw (Provider) cast drops the
    // MineModel type argument, and the annotation on initialize suppresses the unchecked warning
    // that the cast raises.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            MinePresenterFactory.create(
                (Provider) this.mineModelProvider,
                this.module,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
  }

  @Override
  public void inject(MineFragment mineFragment) {
    injectMineFragment(mineFragment);
  }

  /**
   * The first presenterProvider.get() is where the cached presenter is created; any later call
   * returns that same object.
   */
  private MineFragment injectMineFragment(MineFragment instance) {
    FragmentMembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs. The setters may be called in any order, and a repeated call
   * overwrites the earlier value.
   */
  private static final class Builder implements MineComponent.MineComponentBuilder {
    private InfoCountView mineModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Rejects null at once with a NullPointerException instead of waiting for build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(InfoCountView mineModule) {
      this.mineModule = Preconditions.checkNotNull(mineModule);
      return this;
    }

    /**
     * Checks the view first, so if neither value was set, the IllegalStateException reports
     * InfoCountView rather than AppComponent.
     */
    @Override
    public MineComponent build() {
      Preconditions.checkBuilderRequirement(mineModule, InfoCountView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerMineComponent(appComponent, mineModule);
    }
  }

  /**
   * Adapts the AppComponent's application() to a Provider. Every get() calls it again and throws a
   * NullPointerException with the given message if it returns null. The adapter classes below
   * follow the same pattern for their own getter.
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
