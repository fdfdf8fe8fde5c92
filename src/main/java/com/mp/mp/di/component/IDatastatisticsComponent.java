/*
 * Declares how DatastatisticsActivity gets its presenter. The builder takes the app-wide
 * AppComponent and a DefaultView, and each setter returns the builder so the calls chain before
 * build.
 */
package com.mp.mp.di.component;

import com.mp.mp.d.contract.DefaultView;
import com.mp.mp.mvp.ui.activity.DatastatisticsActivity;

/**
 * Injects DatastatisticsActivity's presenter; DatastatisticsComponent implements it.
 */
public interface IDatastatisticsComponent
{

	void inject(DatastatisticsActivity activity);

	interface Builder
	{

		Builder appComponent(com.jess.arms.di.component.AppComponent component);

		Builder view(DefaultView module);

		IDatastatisticsComponent build();

	}

}
