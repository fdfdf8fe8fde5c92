/*
 * Injects one shared SearchCardPresenter into two activity types and three fragment types. A
 * Builder gathers an AppComponent and a HotAndNearView, and build() refuses to proceed if either
 * is absent. The constructor then runs initialize, which connects adapter providers backed by the
 * AppComponent to a SearchCardModel factory and then a SearchCardPresenter factory. Both factories
 * are wrapped in DoubleCheck, so every inject overload on a given component instance receives the
 * same presenter, created at the first inject call. Activities are handled through
 * ActivityMembersInjector and fragments through FragmentMembersInjector.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.mp.mp.base.ActivityMembersInjector;
import com.mp.mp.base.FragmentMembersInjector;
import com.mp.mp.d.contract.HotAndNearView;
import com.mp.mp.mvp.model.SearchCardModel;
import com.mp.mp.mvp.model.SearchCardModelFactory;
import com.mp.mp.mvp.presenter.SearchCardPresenter;
import com.mp.mp.mvp.presenter.SearchCardPresenterFactory;
import com.mp.mp.mvp.ui.activity.CategoryListActivity;
import com.mp.mp.mvp.ui.activity.SearchCardActivity;
import com.mp.mp.mvp.ui.fragment.ConnectionsFragment;
import com.mp.mp.mvp.ui.fragment.HotCardFragment;
import com.mp.mp.mvp.ui.fragment.NearCardFragment;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSearchCardComponent implements SearchCardComponent {
  private Provider<Application> applicationProvider;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  /**
   * Cached by DoubleCheck, so one SearchCardModel exists per component.
   */
  private Provider<SearchCardModel> modelProvider;

  /**
   * A provider over the HotAndNearView given to the builder, returning that one object.
   */
  private Provider<HotAndNearView> module;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Shared across all five inject targets. A SearchCardActivity and a HotCardFragment injected by
   * the same component end up holding the same presenter.
   */
  private Provider<SearchCardPresenter> presenterProvider;

  /**
   * Reached only from Builder.build, after both arguments have passed the null checks.
   */
  private DaggerSearchCardComponent(
      com.jess.arms.di.component.AppComponent appComponent, HotAndNearView searchCardModule) {
    initialize(appComponent, searchCardModule);
  }

  public static SearchCardComponent.SearchCardComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Creates providers only. The AppComponent methods are first called when a provider's get()
   * runs, not here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(com.jess.arms.di.component.AppComponent appComponent, HotAndNearView searchCardModule) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

    this.gsonProvider = new GsonProvider(appComponent);

    this.applicationProvider = new ApplicationProvider(appComponent);

    // Uses repositoryManagerProvider, gsonProvider and applicationProvider, which must already be assigned.
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            SearchCardModelFactory.create(
                this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));

    // Turns the view instance into a provider so it can be passed alongside the other providers.
    this.module = dagger.internal.InstanceFactory.create(searchCardModule);

    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);

    this.appManagerProvider = new AppManagerProvider(appComponent);

    // Assigned last because it reads each provider above. The raw (Provider) cast drops the
    // SearchCardModel type argument, which is why initialize carries the unchecked suppression.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            SearchCardPresenterFactory.create(
                (Provider) this.modelProvider,
                this.module,
                this.errorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.appManagerProvider));
  }

  /**
   * The five inject overloads differ only in parameter type, and the compiler picks one by the
   * static type of the argument.
   */
  @Override
  public void inject(CategoryListActivity categoryListActivity) {
    injectCategoryListActivity(categoryListActivity);
  }

  @Override
  public void inject(SearchCardActivity searchCardActivity) {
    injectSearchCardActivity(searchCardActivity);
  }

  @Override
  public void inject(ConnectionsFragment connectionsFragment) {
    injectConnectionsFragment(connectionsFragment);
  }

  @Override
  public void inject(HotCardFragment hotCardFragment) {
    injectHotCardFragment(hotCardFragment);
  }

  @Override
  public void inject(NearCardFragment nearCardFragment) {
    injectNearCardFragment(nearCardFragment);
  }

  /**
   * Activities receive the presenter through ActivityMembersInjector. The first get() on the
   * cached provider creates it.
   */
  private CategoryListActivity injectCategoryListActivity(CategoryListActivity instance) {
    ActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private SearchCardActivity injectSearchCardActivity(SearchCardActivity instance) {
    ActivityMembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Fragments go through FragmentMembersInjector, but they get the very same cached presenter as
   * the activities above.
   */
  private ConnectionsFragment injectConnectionsFragment(ConnectionsFragment instance) {
    FragmentMembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private HotCardFragment injectHotCardFragment(HotCardFragment instance) {
    FragmentMembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private NearCardFragment injectNearCardFragment(NearCardFragment instance) {
    FragmentMembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Stores the two required inputs until build(). A second call to either setter replaces the
   * first value.
   */
  private static final class Builder implements SearchCardComponent.SearchCardComponentBuilder {
    private HotAndNearView searchCardModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Throws a NullPointerException right away for a null AppComponent.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(HotAndNearView searchCardModule) {
      this.searchCardModule = Preconditions.checkNotNull(searchCardModule);
      return this;
    }

    /**
     * The HotAndNearView check runs first, so if nothing was set, the IllegalStateException names
     * that type. With both set, each call creates a new component, and so a separate presenter.
     */
    @Override
    public SearchCardComponent build() {
      Preconditions.checkBuilderRequirement(searchCardModule, HotAndNearView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      return new DaggerSearchCardComponent(appComponent, searchCardModule);
    }
  }

  /**
   * Looks up application() on the AppComponent at every get(), without caching, and raises a
   * NullPointerException with the shown message if the result is null.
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
   * The same adapter shape for imageLoader(). The error handler, repository manager, Gson and app
   * manager adapters below follow it too.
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
   * repositoryManager() is consumed only by the model factory in initialize.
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

  /**
   * gson() is passed only to the model factory.
   */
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
   * appManager() feeds only the presenter factory, not the model.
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
