/*
 * Declares how HomeActivity gets its presenter. The chained builder takes an AppComponent and a
 * ProbeView, and build returns the component whose inject fills the activity.
 */
package com.mp.mp.di.component;

import com.mp.mp.d.contract.ProbeView;
import com.mp.mp.mvp.ui.activity.HomeActivity;

/**
 * Injects HomeActivity's presenter; HomeComponent implements it.
 */
public interface IHomeComponent
{

	void inject(HomeActivity activity);

	interface Builder
	{

		Builder appComponent(com.jess.arms.di.component.AppComponent component);

		Builder view(ProbeView module);

		IHomeComponent build();

	}

}
