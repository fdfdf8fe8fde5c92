/*
 * Built only through builder(), whose build requires both the AppComponent and the ResultView; the
 * constructor then calls initialize once, which connects AppComponent-backed providers to the
 * CardsModel and CardsPresenter factories. DoubleCheck memoizes both, so one model and one
 * presenter exist per component, made on the first get(). inject stores that presenter in the
 * fragment through FragmentMembersInjector, and a second inject on the same component hands over
 * the same presenter object.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.base.FragmentMembersInjector;
import com.mp.mp.d.contract.ResultView;
import com.mp.mp.mvp.model.CardsModel;
import com.mp.mp.mvp.model.CardsModelFactory;
import com.mp.mp.mvp.presenter.CardsPresenter;
import com.mp.mp.mvp.presenter.CardsPresenterFactory;
import com.mp.mp.mvp.ui.fragment.CardsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires CardsFragment: one model and one presenter per component instance, built from app-wide
 * services in AppComponent plus the ResultView given to the builder.
 */
public final class DaggerCardsComponent implements CardsComponent {
  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;
  private Provider<com.google.gson.Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  /**
   * The presenter factory receives this memoized provider, so the presenter holds the component's
   * single model.
   */
  private Provider<CardsModel> cardsModelProvider;
  private Provider<ResultView> viewProvider;
  private Provider<RxErrorHandler> errorHandlerProvider;
  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
  private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
  private Provider<CardsPresenter> cardsPresenterProvider;

  /**
   * Private; the Builder's checks always run before it.
   */
  private DaggerCardsComponent(AppComponent appComponentParam, ResultView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * The builder must get both appComponent and view before build.
   */
  public static CardsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, ResultView viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Wrapped so that CardsModelFactory runs at most once for this component.
    this.cardsModelProvider =
        DoubleCheck.provider(
            CardsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The ResultView given to the builder, returned unchanged by every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // the factory expects the contract's model type, hence the raw provider
    this.cardsPresenterProvider =
        DoubleCheck.provider(
            CardsPresenterFactory.create(
                (Provider) cardsModelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  private CardsFragment injectCardsFragment(CardsFragment instance) {
    // The first call creates the model and presenter; repeated calls reuse them.
    FragmentMembersInjector.injectMPresenter(instance, cardsPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(CardsFragment cardsFragment) {
    injectCardsFragment(cardsFragment);
  }

  private static final class Builder implements CardsComponent.Builder {
    private ResultView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull fails fast with NullPointerException on a null argument.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ResultView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CardsComponent build() {
      // The IllegalStateException thrown here names whichever required input was never supplied.
      Preconditions.checkBuilderRequirement(view, ResultView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCardsComponent(appComponent, view);
    }
  }
}
