/*
 * Created through builder(), whose build demands both the AppComponent and the StubView; the
 * constructor then runs initialize once, connecting AppComponent-backed providers to the
 * CompileModel_Factory and CompilePresenterFactory. DoubleCheck wraps both, so one model and one
 * presenter exist per component instance, made on the first get(). inject passes that presenter to
 * com.jess.arms.base.BaseActivity_MembersInjector rather than this package's
 * ActivityMembersInjector, so the field it writes is the one that injector targets.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.StubView;
import com.mp.mp.mvp.model.CompileModel;
import com.mp.mp.mvp.model.CompileModel_Factory;
import com.mp.mp.mvp.presenter.CompilePresenter;
import com.mp.mp.mvp.presenter.CompilePresenterFactory;
import com.mp.mp.mvp.ui.activity.CompileActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires CompileActivity: one model and one presenter per component instance, built from app-wide
 * services in AppComponent plus the StubView given to the builder.
 */
public final class DaggerCompileComponent implements CompileComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * Memoized; the presenter factory receives this provider, so the presenter holds the single
   * model.
   */
  private Provider<CompileModel> compileModelProvider;
  private Provider<StubView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<CompilePresenter> compilePresenterProvider;

  /**
   * Private; construction happens only through the Builder after its checks.
   */
  private DaggerCompileComponent(AppComponent appComponentParam, StubView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * The builder must get both appComponent and view before build.
   */
  public static CompileComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, StubView viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // CompileModel_Factory runs no more than once for this component.
    this.compileModelProvider =
        DoubleCheck.provider(
            CompileModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the StubView supplied to the builder, unchanged, on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // the factory expects the contract's model type, hence the raw provider
    this.compilePresenterProvider =
        DoubleCheck.provider(
            CompilePresenterFactory.create(
                (Provider) compileModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private CompileActivity injectCompileActivity(CompileActivity instance) {
    // On the first injection this get() builds the model and presenter; later injections reuse
    // them.
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, compilePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CompileActivity compileActivity) {
    injectCompileActivity(compileActivity);
  }

  private static final class Builder implements CompileComponent.Builder {
    private StubView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException at once.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(StubView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CompileComponent build() {
      // If view or appComponent is missing, this throws IllegalStateException naming the missing
      // type.
      Preconditions.checkBuilderRequirement(view, StubView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCompileComponent(appComponent, view);
    }
  }
}
