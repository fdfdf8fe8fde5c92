/*
 * Declares how EditCardActivity gets its presenter. The builder takes an AppComponent and a
 * StringView through chained setters, and build returns the component whose inject fills the
 * activity.
 */
package com.mp.mp.di.component;

import com.mp.mp.d.contract.StringView;
import com.mp.mp.mvp.ui.activity.EditCardActivity;

/**
 * Injects EditCardActivity's presenter; EditCardComponent implements it.
 */
public interface IEditCardComponent
{

	void inject(EditCardActivity activity);

	interface Builder
	{

		Builder appComponent(com.jess.arms.di.component.AppComponent component);

		Builder view(StringView module);

		IEditCardComponent build();

	}

}
