package com.mp.mp.di.component;

import com.mp.mp.d.contract.StringView;
import com.mp.mp.mvp.ui.activity.EditCardActivity;

/**
 * Injects EditCardActivity's presenter; DaggerEditCardComponent implements it through IEditCardComponent.
 */
public interface EditCardComponent
{

	void inject(EditCardActivity activity);

	interface Builder
	{

		Builder appComponent(com.jess.arms.di.component.AppComponent component);

		Builder view(StringView module);

		EditCardComponent build();

	}

}
