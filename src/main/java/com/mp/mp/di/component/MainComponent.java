/*
 * Contract that DaggerMainComponent fulfils. Its builder takes an AppComponent and a ProfileView
 * through chained setters, and build returns the component that injects MainFragment.
 */
package com.mp.mp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.ProfileView;
import com.mp.mp.mvp.ui.fragment.MainFragment;

/**
 * Injects MainFragment's presenter; DaggerMainComponent implements it.
 */
public interface MainComponent {
  void inject(MainFragment mainFragment);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder view(ProfileView view);

    MainComponent build();
  }
}
