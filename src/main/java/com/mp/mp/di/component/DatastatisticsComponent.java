/*
 * Wires a DatastatisticsActivity to its presenter. A caller gets a Builder from builder(),
 * supplies the app component and the DefaultView, and calls build(), whose private constructor
 * runs initialize. There the repository manager, Gson and Application feed the model, and the
 * model, view, error handler, Application, image loader and app manager feed the presenter. The
 * model and presenter are wrapped in DoubleCheck, so one component creates at most one of each and
 * reuses them for every inject call.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.mp.mp.base.ActivityMembersInjector;
import com.mp.mp.mvp.model.DatastatisticsModel;
import com.mp.mp.mvp.model.DatastatisticsModel_Factory;
import com.mp.mp.mvp.presenter.DatastatisticsPresenter;
import com.mp.mp.mvp.presenter.DatastatisticsPresenterFactory;
import com.mp.mp.mvp.ui.activity.DatastatisticsActivity;
import com.mp.mp.d.contract.DefaultView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DatastatisticsComponent
		implements IDatastatisticsComponent
{

	/**
	 * Wraps the view given to the builder; every get() returns that same object.
	 */
	private Provider<DefaultView>                     moduleInstance;
	private Provider<RxErrorHandler>                  rxErrorHandlerProvider;
	/**
	 * Cached by DoubleCheck in initialize, so the model is built on first use and then shared.
	 */
	private Provider<DatastatisticsModel>             modelProvider;
	private Provider<Application>                     applicationProvider;
	private Provider<com.google.gson.Gson>               gsonProvider;
	private Provider<com.jess.arms.integration.IRepositoryManager>               repositoryManagerProvider;
	private Provider<com.jess.arms.http.imageloader.ImageLoader>           imageLoaderProvider;
	private Provider<com.jess.arms.integration.AppManager>             appManagerProvider;
	/**
	 * Also cached, so repeated inject calls on one component hand out one presenter.
	 */
	private Provider<DatastatisticsPresenter>         presenterProvider;

	/**
	 * Private, so instances come only from Builder.build, which has already rejected a missing
	 * view or app component.
	 */
	private DatastatisticsComponent(com.jess.arms.di.component.AppComponent appComponent,
			DefaultView datastatisticsModule)
	{
		initialize(appComponent, datastatisticsModule);
	}

	/**
	 * Each call returns a fresh, empty Builder; builders share no state.
	 */
	public static IDatastatisticsComponent.Builder builder()
	{
		return new Builder();
	}

	/**
	 * Order matters: each factory's create call receives the current field values, so every
	 * provider it takes must be assigned above it or it would capture null.
	 */
	private void initialize(com.jess.arms.di.component.AppComponent appComponent,
			DefaultView datastatisticsModule)
	{
		this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// DoubleCheck keeps the first result of the wrapped factory, so nothing is built here; the
		// model is created lazily on the first get().
		this.modelProvider = DoubleCheck
				.provider(DatastatisticsModel_Factory
						.create(repositoryManagerProvider, gsonProvider,
								applicationProvider));
		this.moduleInstance = InstanceFactory.create(datastatisticsModule);
		// These app-level providers do not cache; each get() asks the app component again.
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		// the factory expects the contract's model type, hence the raw provider
		this.presenterProvider = DoubleCheck
				.provider(DatastatisticsPresenterFactory
						.create((Provider) modelProvider, moduleInstance,
								rxErrorHandlerProvider, applicationProvider,
								imageLoaderProvider, appManagerProvider));
	}

	/**
	 * The first call makes presenterProvider build the presenter; it is then passed to the
	 * activity through ActivityMembersInjector, and the same activity object is returned.
	 */
	private DatastatisticsActivity injectActivity(
			DatastatisticsActivity instance)
	{
		ActivityMembersInjector
				.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	/**
	 * All of the work happens in injectActivity.
	 */
	@Override
	public void inject(DatastatisticsActivity activity)
	{
		injectActivity(activity);
	}

	/**
	 * appComponent and view are the interface methods and only forward to the public setters, so
	 * both paths apply the same null check.
	 */
	private static final class Builder
			implements
			IDatastatisticsComponent.Builder
	{

		/**
		 * Null until view or setModule is called; a later call replaces the earlier value.
		 */
		private DefaultView           module;
		private com.jess.arms.di.component.AppComponent appComponent;

		@Override
		public IDatastatisticsComponent.Builder appComponent(
				com.jess.arms.di.component.AppComponent component)
		{
			setAppComponent(component);
			return this;
		}

		@Override
		public IDatastatisticsComponent.Builder view(
				DefaultView module)
		{
			setModule(module);
			return this;
		}

		/**
		 * Rejects null at once with a NullPointerException, so a bad argument fails here rather
		 * than in build.
		 */
		public Builder setAppComponent(com.jess.arms.di.component.AppComponent component)
		{
			this.appComponent = Preconditions
					.checkNotNull(component);
			return this;
		}

		public Builder setModule(DefaultView module)
		{
			this.module = Preconditions
					.checkNotNull(module);
			return this;
		}

		/**
		 * Throws IllegalStateException if either input was never set, and the view is checked
		 * first: builder().appComponent(c).build() fails naming DefaultView, even though the app
		 * component was supplied.
		 */
		@Override
		public IDatastatisticsComponent build()
		{
			Preconditions.checkBuilderRequirement(module,
					DefaultView.class);
			Preconditions.checkBuilderRequirement(appComponent,
					com.jess.arms.di.component.AppComponent.class);
			return new DatastatisticsComponent(
					appComponent, module);
		}

	}

	/**
	 * Reads the repository manager from the app component on each get(); a null result becomes a
	 * NullPointerException carrying the message below instead of being passed on.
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
			return Preconditions.checkNotNull(
					appComponent.repositoryManager(),
					"Cannot return null from a non-@Nullable component method");
		}

	}

	/**
	 * Same pattern for Gson: no caching, null is rejected.
	 */
	private static class GsonProvider
			implements
			Provider<com.google.gson.Gson>
	{

		private final com.jess.arms.di.component.AppComponent appComponent;

		GsonProvider(com.jess.arms.di.component.AppComponent appComponent)
		{
			this.appComponent = appComponent;
		}

		@Override
		public com.google.gson.Gson get()
		{
			return Preconditions
					.checkNotNull(
							appComponent.gson(),
							"Cannot return null from a non-@Nullable component method");
		}

	}

	/**
	 * Returns the app component's Application, rejecting null.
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
	 * Returns the app component's error handler, rejecting null.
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
	 * Returns the app component's image loader, rejecting null.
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
	 * Returns the app component's app manager, rejecting null.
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
