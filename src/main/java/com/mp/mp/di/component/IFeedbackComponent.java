package com.mp.mp.di.component;

/**
 * The type DaggerFeedbackComponent and its builder are declared with; the members are those of
 * FeedbackComponent.
 */
public interface IFeedbackComponent extends FeedbackComponent
{

	interface Builder extends FeedbackComponent.Builder
	{
	}

}
