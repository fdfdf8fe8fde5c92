package com.mp.mp.di.component;

import com.mp.mp.d.contract.FeedbackView;
import com.mp.mp.mvp.ui.activity.FeedbackActivity;

/**
 * Injects FeedbackActivity's presenter; DaggerFeedbackComponent implements it through IFeedbackComponent.
 */
public interface FeedbackComponent
{

	void inject(FeedbackActivity activity);

	interface Builder
	{

		Builder appComponent(com.jess.arms.di.component.AppComponent component);

		Builder view(FeedbackView module);

		FeedbackComponent build();

	}

}
