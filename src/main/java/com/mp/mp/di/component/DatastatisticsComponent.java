package com.mp.mp.di.component;

import com.mp.mp.d.contract.DefaultView;
import com.mp.mp.mvp.ui.activity.DatastatisticsActivity;

/**
 * Injects DatastatisticsActivity's presenter; DaggerDatastatisticsComponent implements it through IDatastatisticsComponent.
 */
public interface DatastatisticsComponent
{

	void inject(DatastatisticsActivity activity);

	interface Builder
	{

		Builder appComponent(com.jess.arms.di.component.AppComponent component);

		Builder view(DefaultView module);

		DatastatisticsComponent build();

	}

}
