/*
 * Declares how SettingActivity gets its presenter. The chained builder takes an AppComponent and a
 * CardEditView, passed in a parameter named module, and build returns the injecting component.
 */
package com.mp.mp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.CardEditView;
import com.mp.mp.mvp.ui.activity.SettingActivity;

/**
 * Injects SettingActivity's presenter; DaggerSettingComponent implements it.
 */
public interface SettingComponent {
  void inject(SettingActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder view(CardEditView module);

    SettingComponent build();
  }
}
