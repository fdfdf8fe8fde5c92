/*
 * Declares how FeedbackActivity gets its presenter. The builder is given an AppComponent and a
 * FeedbackView through chained setters, and build yields the component that injects the activity.
 */
package com.mp.mp.di.component;

import com.mp.mp.d.contract.FeedbackView;
import com.mp.mp.mvp.ui.activity.FeedbackActivity;

/**
 * Injects FeedbackActivity's presenter; FeedbackComponent implements it.
 */
public interface IFeedbackComponent
{

	void inject(FeedbackActivity activity);

	interface Builder
	{

		Builder appComponent(com.jess.arms.di.component.AppComponent component);

		Builder view(FeedbackView module);

		IFeedbackComponent build();

	}

}
