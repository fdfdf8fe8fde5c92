/*
 * Supplies a FeedbackActivity with its presenter. A Builder collects the app component and the
 * FeedbackView; build() checks both and calls the private constructor, which runs initialize.
 * initialize builds forwarding providers for app services, a cached model provider on top of three
 * of them, and a cached presenter provider on top of the model, the view and four services. Each
 * inject call hands the one cached presenter to the activity through BaseActivity_MembersInjector.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.mp.mp.mvp.model.FeedbackModel;
import com.mp.mp.mvp.model.FeedbackModel_Factory;
import com.mp.mp.mvp.presenter.FeedbackPresenter;
import com.mp.mp.mvp.presenter.FeedbackPresenterFactory;
import com.mp.mp.mvp.ui.activity.FeedbackActivity;
import com.mp.mp.d.contract.FeedbackView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackComponent
		implements IFeedbackComponent
{

	/**
	 * Returns the builder's FeedbackView on every get().
	 */
	private Provider<FeedbackView>              moduleInstance;
	private Provider<RxErrorHandler>            rxErrorHandlerProvider;
	/**
	 * Memoized by DoubleCheck: built once, on first use.
	 */
	private Provider<FeedbackModel>             modelProvider;
	private Provider<Application>               applicationProvider;
	private Provider<com.google.gson.Gson>         gsonProvider;
	private Provider<com.jess.arms.integration.IRepositoryManager>         repositoryManagerProvider;
	private Provider<com.jess.arms.http.imageloader.ImageLoader>     imageLoaderProvider;
	private Provider<com.jess.arms.integration.AppManager>       appManagerProvider;
	/**
	 * Memoized by DoubleCheck, so every inject on this component gets the same presenter.
	 */
	private Provider<FeedbackPresenter>         presenterProvider;

	/**
	 * Only Builder.build calls this, so both arguments are non-null here.
	 */
	private FeedbackComponent(com.jess.arms.di.component.AppComponent appComponent,
			FeedbackView feedbackModule)
	{
		initialize(appComponent, feedbackModule);
	}

	/**
	 * A new Builder per call; nothing carries over between components.
	 */
	public static IFeedbackComponent.Builder builder()
	{
		return new Builder();
	}

	/**
	 * Fields are assigned in dependency order, because each factory's create call captures the
	 * providers it receives; moving a line below its consumer would hand that factory a null
	 * provider.
	 */
	private void initialize(com.jess.arms.di.component.AppComponent appComponent,
			FeedbackView feedbackModule)
	{
		this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// DoubleCheck defers creation, so no model exists until the first get().
		this.modelProvider = DoubleCheck
				.provider(FeedbackModel_Factory
						.create(repositoryManagerProvider, gsonProvider,
								applicationProvider));
		this.moduleInstance = InstanceFactory.create(feedbackModule);
		// These read through to the app component on each get() and do not cache.
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		// the factory expects the contract's model type, hence the raw provider
		this.presenterProvider = DoubleCheck
				.provider(FeedbackPresenterFactory
						.create((Provider) modelProvider, moduleInstance,
								rxErrorHandlerProvider, applicationProvider,
								imageLoaderProvider, appManagerProvider));
	}

	/**
	 * The first call creates the presenter via presenterProvider, later calls reuse it; the
	 * presenter is passed in through BaseActivity_MembersInjector and the same activity is
	 * returned.
	 */
	private FeedbackActivity injectActivity(FeedbackActivity instance)
	{
		com.jess.arms.base.BaseActivity_MembersInjector
				.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	/**
	 * Thin entry point over injectActivity.
	 */
	@Override
	public void inject(FeedbackActivity activity)
	{
		injectActivity(activity);
	}

	/**
	 * appComponent and view forward to the public setters, so either path gives the same null
	 * check and the last value set wins.
	 */
	private static final class Builder
			implements
			IFeedbackComponent.Builder
	{

		/**
		 * Null until view or setModule runs.
		 */
		private FeedbackView          module;
		private com.jess.arms.di.component.AppComponent appComponent;

		@Override
		public IFeedbackComponent.Builder appComponent(
				com.jess.arms.di.component.AppComponent component)
		{
			setAppComponent(component);
			return this;
		}

		@Override
		public IFeedbackComponent.Builder view(
				FeedbackView module)
		{
			setModule(module);
			return this;
		}

		/**
		 * Fails fast with a NullPointerException on null.
		 */
		public Builder setAppComponent(com.jess.arms.di.component.AppComponent component)
		{
			this.appComponent = Preconditions.checkNotNull(component);
			return this;
		}

		public Builder setModule(FeedbackView module)
		{
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		/**
		 * Throws IllegalStateException naming the first missing input, checking FeedbackView
		 * before the app component.
		 */
		@Override
		public IFeedbackComponent build()
		{
			Preconditions.checkBuilderRequirement(module, FeedbackView.class);
			Preconditions.checkBuilderRequirement(appComponent,
					com.jess.arms.di.component.AppComponent.class);
			return new FeedbackComponent(appComponent, module);
		}

	}

	/**
	 * Each get() calls repositoryManager() again and turns a null into a NullPointerException with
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
