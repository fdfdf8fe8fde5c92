/*
 * Connects a HomeActivity to its presenter. The Builder takes the app component and a ProbeView,
 * and build() refuses to continue unless both are set. initialize then layers providers:
 * app-component services feed a cached model provider, which, with the view and four services,
 * feeds a cached presenter provider. inject hands that presenter to the activity through
 * ActivityMembersInjector, so a component gives out one presenter no matter how often inject runs.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.mp.mp.base.ActivityMembersInjector;
import com.mp.mp.mvp.model.HomeModel;
import com.mp.mp.mvp.model.HomeModel_Factory;
import com.mp.mp.mvp.presenter.HomePresenter;
import com.mp.mp.mvp.presenter.HomePresenterFactory;
import com.mp.mp.mvp.ui.activity.HomeActivity;
import com.mp.mp.d.contract.ProbeView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeComponent implements IHomeComponent
{

	/**
	 * Returns the ProbeView given to the builder on every get().
	 */
	private Provider<ProbeView>                 moduleInstance;
	private Provider<RxErrorHandler>            rxErrorHandlerProvider;
	/**
	 * DoubleCheck keeps the first model it builds.
	 */
	private Provider<HomeModel>                 modelProvider;
	private Provider<Application>               applicationProvider;
	private Provider<com.google.gson.Gson>         gsonProvider;
	private Provider<com.jess.arms.integration.IRepositoryManager>         repositoryManagerProvider;
	private Provider<com.jess.arms.http.imageloader.ImageLoader>     imageLoaderProvider;
	private Provider<com.jess.arms.integration.AppManager>       appManagerProvider;
	/**
	 * DoubleCheck keeps the first presenter it builds.
	 */
	private Provider<HomePresenter>             presenterProvider;

	/**
	 * Private; instances come only from Builder.build.
	 */
	private HomeComponent(com.jess.arms.di.component.AppComponent appComponent, ProbeView homeModule)
	{
		initialize(appComponent, homeModule);
	}

	/**
	 * Returns a fresh Builder each call.
	 */
	public static IHomeComponent.Builder builder()
	{
		return new Builder();
	}

	/**
	 * Each dependency is assigned before the create call that consumes it, since those calls take
	 * the field values they see; reordering would pass null providers into the factories.
	 */
	private void initialize(com.jess.arms.di.component.AppComponent appComponent, ProbeView homeModule)
	{
		this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// Creation is deferred: the model is made on the first get(), then reused.
		this.modelProvider = DoubleCheck.provider(HomeModel_Factory
				.create(repositoryManagerProvider, gsonProvider, applicationProvider));
		this.moduleInstance = InstanceFactory.create(homeModule);
		// Uncached providers that go back to the app component on each get().
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		// the factory expects the contract's model type, hence the raw provider
		this.presenterProvider = DoubleCheck
				.provider(HomePresenterFactory
						.create((Provider) modelProvider, moduleInstance,
								rxErrorHandlerProvider, applicationProvider,
								imageLoaderProvider, appManagerProvider));
	}

	/**
	 * The first call builds the presenter via presenterProvider, later calls reuse it; it is
	 * passed in through ActivityMembersInjector and the same activity is returned.
	 */
	private HomeActivity injectHomeActivity(HomeActivity instance)
	{
		ActivityMembersInjector
				.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	/**
	 * Delegates to injectHomeActivity.
	 */
	@Override
	public void inject(HomeActivity activity)
	{
		injectHomeActivity(activity);
	}

	/**
	 * The view is stored as homeModule, but view and setModule are the ones that set it.
	 */
	private static final class Builder
			implements
			IHomeComponent.Builder
	{

		/**
		 * Null until view or setModule runs; a later call overwrites it.
		 */
		private ProbeView             homeModule;
		private com.jess.arms.di.component.AppComponent appComponent;

		/**
		 * Forwards to setAppComponent so the same null check applies.
		 */
		@Override
		public IHomeComponent.Builder appComponent(com.jess.arms.di.component.AppComponent component)
		{
			setAppComponent(component);
			return this;
		}

		@Override
		public IHomeComponent.Builder view(
				ProbeView module)
		{
			setModule(module);
			return this;
		}

		/**
		 * Throws NullPointerException immediately for null.
		 */
		public Builder setAppComponent(com.jess.arms.di.component.AppComponent component)
		{
			this.appComponent = Preconditions.checkNotNull(component);
			return this;
		}

		public Builder setModule(ProbeView module)
		{
			this.homeModule = Preconditions.checkNotNull(module);
			return this;
		}

		/**
		 * Throws IllegalStateException if either input is unset; homeModule is checked first, so
		 * builder().appComponent(c).build() fails naming ProbeView.
		 */
		@Override
		public IHomeComponent build()
		{
			Preconditions.checkBuilderRequirement(homeModule, ProbeView.class);
			Preconditions.checkBuilderRequirement(appComponent,
					com.jess.arms.di.component.AppComponent.class);
			return new HomeComponent(appComponent, homeModule);
		}

	}

	/**
	 * Re-reads repositoryManager() on each get(), turning a null into a NullPointerException with
	 * the message below.
	 */
	private static class RepositoryManagerProvider
			implements
			Provider<com.jess.arms.integration.IRepositoryManager>
	{

		private final com.jess.arms.di.component.AppComponent appComponent;

		RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent)
		{
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.IRepositoryManager get()
		{
			return Preconditions.checkNotNull(appComponent.repositoryManager(),
					"Cannot return null from a non-@Nullable component method");
		}

	}

	/**
	 * Same pattern for Gson.
	 */
	private static class GsonProvider implements Provider<com.google.gson.Gson>
	{

		private final com.jess.arms.di.component.AppComponent appComponent;

		GsonProvider(com.jess.arms.di.component.AppComponent appComponent)
		{
			this.appComponent = appComponent;
		}

		@Override
		public com.google.gson.Gson get()
		{
			return Preconditions.checkNotNull(appComponent.gson(),
					"Cannot return null from a non-@Nullable component method");
		}

	}

	/**
	 * Forwards application(), rejecting null.
	 */
	private static class ApplicationProvider
			implements
			Provider<Application>
	{

		private final com.jess.arms.di.component.AppComponent appComponent;

		ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent)
		{
			this.appComponent = appComponent;
		}

		@Override
		public Application get()
		{
			return Preconditions
					.checkNotNull(
							appComponent.application(),
							"Cannot return null from a non-@Nullable component method");
		}

	}

	/**
	 * Forwards rxErrorHandler(), rejecting null.
	 */
	private static class RxErrorHandlerProvider
			implements
			Provider<RxErrorHandler>
	{

		private final com.jess.arms.di.component.AppComponent appComponent;

		RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent)
		{
			this.appComponent = appComponent;
		}

		@Override
		public RxErrorHandler get()
		{
			return Preconditions
					.checkNotNull(
							appComponent.rxErrorHandler(),
							"Cannot return null from a non-@Nullable component method");
		}

	}

	/**
	 * Forwards imageLoader(), rejecting null.
	 */
	private static class ImageLoaderProvider
			implements
			Provider<com.jess.arms.http.imageloader.ImageLoader>
	{

		private final com.jess.arms.di.component.AppComponent appComponent;

		ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent)
		{
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.http.imageloader.ImageLoader get()
		{
			return Preconditions
					.checkNotNull(
							appComponent.imageLoader(),
							"Cannot return null from a non-@Nullable component method");
		}

	}

	/**
	 * Forwards appManager(), rejecting null.
	 */
	private static class AppManagerProvider
			implements
			Provider<com.jess.arms.integration.AppManager>
	{

		private final com.jess.arms.di.component.AppComponent appComponent;

		AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent)
		{
			this.appComponent = appComponent;
		}

		@Override
		public com.jess.arms.integration.AppManager get()
		{
			return Preconditions
					.checkNotNull(
							appComponent.appManager(),
							"Cannot return null from a non-@Nullable component method");
		}

	}

}
