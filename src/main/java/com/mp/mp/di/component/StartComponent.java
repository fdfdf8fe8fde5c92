/*
 * Declares how StartActivity gets its presenter. The builder takes an AppComponent and a LoginView
 * through chained setters, and build returns the component whose inject fills the activity.
 */
package com.mp.mp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.LoginView;
import com.mp.mp.mvp.ui.activity.StartActivity;

/**
 * Injects StartActivity's presenter; DaggerStartComponent implements it.
 */
public interface StartComponent {
  void inject(StartActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder view(LoginView module);

    StartComponent build();
  }
}
