/*
 * Created through builder(), whose build insists on both the AppComponent and the LookmeView; the
 * private constructor then runs initialize a single time to link AppComponent-backed providers
 * with the CollectmeModel_Factory and CollectmePresenterFactory. Both results sit behind
 * DoubleCheck, so the first get() builds them and every later get() on this component returns the
 * same objects. inject puts that presenter into the fragment via FragmentMembersInjector, so
 * several fragments injected by one component would share one presenter.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.base.FragmentMembersInjector;
import com.mp.mp.d.contract.LookmeView;
import com.mp.mp.mvp.model.CollectmeModel;
import com.mp.mp.mvp.model.CollectmeModel_Factory;
import com.mp.mp.mvp.presenter.CollectmePresenter;
import com.mp.mp.mvp.presenter.CollectmePresenterFactory;
import com.mp.mp.mvp.ui.fragment.CollectmeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires CollectmeFragment: one model and one presenter per component instance, built from app-wide
 * services in AppComponent plus the LookmeView given to the builder.
 */
public final class DaggerCollectmeComponent implements CollectmeComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Memoized, so the presenter built from it always holds this component's single model.
   */
  private Provider<CollectmeModel> collectmeModelProvider;
  private Provider<LookmeView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<CollectmePresenter> collectmePresenterProvider;

  /**
   * Reached only from Builder.build, after both inputs were checked.
   */
  private DaggerCollectmeComponent(AppComponent appComponentParam, LookmeView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * The returned builder needs both appComponent and view before build.
   */
  public static CollectmeComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, LookmeView viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // CollectmeModel_Factory is invoked at most once per component, on the first get().
    this.collectmeModelProvider =
        DoubleCheck.provider(
            CollectmeModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the LookmeView from the builder and returns that same object on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // the factory expects the contract's model type, hence the raw provider
    this.collectmePresenterProvider =
        DoubleCheck.provider(
            CollectmePresenterFactory.create(
                (Provider) collectmeModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private CollectmeFragment injectCollectmeFragment(CollectmeFragment instance) {
    // The first call constructs the model and presenter; later calls on this component reuse them.
    FragmentMembersInjector.injectMPresenter(instance, collectmePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CollectmeFragment collectmeFragment) {
    injectCollectmeFragment(collectmeFragment);
  }

  private static final class Builder implements CollectmeComponent.Builder {
    private LookmeView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Rejects null immediately with NullPointerException instead of waiting for build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LookmeView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CollectmeComponent build() {
      // Throws IllegalStateException naming the type of any required input that was never set.
      Preconditions.checkBuilderRequirement(view, LookmeView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCollectmeComponent(appComponent, view);
    }
  }
}
