/*
 * Builds the object graph that gives an EditCardActivity its presenter. The Builder must receive
 * both the app component and a StringView before build(); the constructor then runs initialize.
 * initialize turns app-component services into providers, feeds three of them into a cached model
 * provider, and feeds the model, the view and four services into a cached presenter provider.
 * inject passes that presenter to the activity through BaseActivity_MembersInjector, so one
 * component yields one presenter however many times inject runs.
 */
package com.mp.mp.di.component;

import android.app.Application;

import com.mp.mp.mvp.model.EditCardModel;
import com.mp.mp.mvp.model.EditCardModel_Factory;
import com.mp.mp.mvp.presenter.EditCardPresenter;
import com.mp.mp.mvp.presenter.EditCardPresenterFactory;
import com.mp.mp.mvp.ui.activity.EditCardActivity;
import com.mp.mp.d.contract.StringView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditCardComponent
		implements IEditCardComponent
{

	/**
	 * Returns the StringView passed to the builder on every get().
	 */
	private Provider<StringView>                moduleInstance;
	private Provider<RxErrorHandler>            rxErrorHandlerProvider;
	/**
	 * DoubleCheck-wrapped, so one model per component.
	 */
	private Provider<EditCardModel>             modelProvider;
	private Provider<Application>               applicationProvider;
	private Provider<com.google.gson.Gson>         gsonProvider;
	private Provider<com.jess.arms.integration.IRepositoryManager>         repositoryManagerProvider;
	private Provider<com.jess.arms.http.imageloader.ImageLoader>     imageLoaderProvider;
	private Provider<com.jess.arms.integration.AppManager>       appManagerProvider;
	/**
	 * DoubleCheck-wrapped, so one presenter per component.
	 */
	private Provider<EditCardPresenter>         presenterProvider;

	/**
	 * Reached only through Builder.build, after both inputs were checked.
	 */
	private EditCardComponent(com.jess.arms.di.component.AppComponent appComponent,
			StringView editCardModule)
	{
		initialize(appComponent, editCardModule);
	}

	/**
	 * Returns a new Builder each time.
	 */
	public static IEditCardComponent.Builder builder()
	{
		return new Builder();
	}

	/**
	 * The model provider must be assigned before the presenter factory is created, and its three
	 * inputs before it, because each create call takes the field values as they stand at that
	 * moment.
	 */
	private void initialize(com.jess.arms.di.component.AppComponent appComponent,
			StringView editCardModule)
	{
		this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// Nothing is built yet; DoubleCheck defers creation to the first get() and then returns
		// that instance.
		this.modelProvider = DoubleCheck
				.provider(EditCardModel_Factory
						.create(repositoryManagerProvider, gsonProvider,
								applicationProvider));
		this.moduleInstance = InstanceFactory.create(editCardModule);
		// Plain forwarding providers: each get() calls into the app component again.
		this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		// the factory expects the contract's model type, hence the raw provider
		this.presenterProvider = DoubleCheck
				.provider(EditCardPresenterFactory
						.create((Provider) modelProvider, moduleInstance,
								rxErrorHandlerProvider, applicationProvider,
								imageLoaderProvider, appManagerProvider));
	}

	/**
	 * Forces the cached presenter into existence on the first call, injects it through
	 * BaseActivity_MembersInjector, and returns the activity it was given.
	 */
	private EditCardActivity injectActivity(EditCardActivity instance)
	{
		com.jess.arms.base.BaseActivity_MembersInjector
				.injectMPresenter(instance, presenterProvider.get());
		return instance;
	}

	/**
	 * Delegates everything to injectActivity.
	 */
	@Override
	public void inject(EditCardActivity activity)
	{
		injectActivity(activity);
	}

	/**
	 * Collects the two required inputs; the interface methods forward to the public setters, so
	 * both paths share the same checks.
	 */
	private static final class Builder
			implements
			IEditCardComponent.Builder
	{

		/**
		 * Stays null until view or setModule is called; repeated calls overwrite.
		 */
		private StringView            module;
		private com.jess.arms.di.component.AppComponent appComponent;

		@Override
		public IEditCardComponent.Builder appComponent(
				com.jess.arms.di.component.AppComponent component)
		{
			setAppComponent(component);
			return this;
		}

		@Override
		public IEditCardComponent.Builder view(
				StringView module)
		{
			setModule(module);
			return this;
		}

		/**
		 * Null is refused here with a NullPointerException rather than later in build.
		 */
		public Builder setAppComponent(com.jess.arms.di.component.AppComponent component)
		{
			this.appComponent = Preconditions.checkNotNull(component);
			return this;
		}

		public Builder setModule(StringView module)
		{
			this.module = Preconditions.checkNotNull(module);
			return this;
		}

		/**
		 * Throws IllegalStateException when an input is missing; with neither set, the StringView
		 * check fails first.
		 */
		@Override
		public IEditCardComponent build()
		{
			Preconditions.checkBuilderRequirement(module, StringView.class);
			Preconditions.checkBuilderRequirement(appComponent,
					com.jess.arms.di.component.AppComponent.class);
			return new EditCardComponent(appComponent, module);
		}

	}

	/**
	 * Each get() re-reads repositoryManager() and converts a null into a NullPointerException with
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
	 * Returns application(), rejecting null.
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
	 * Returns rxErrorHandler(), rejecting null.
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
	 * Returns imageLoader(), rejecting null.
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
	 * Returns appManager(), rejecting null.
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
