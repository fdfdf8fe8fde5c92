/*
 * Declares how ShareActivity gets its presenter. The builder takes an AppComponent and an
 * EmptyView through chained setters, and build returns the component whose inject fills the
 * activity.
 */
package com.mp.mp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.EmptyView;
import com.mp.mp.mvp.ui.activity.ShareActivity;

/**
 * Injects ShareActivity's presenter; DaggerShareComponent implements it.
 */
public interface ShareComponent {
  void inject(ShareActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder view(EmptyView module);

    ShareComponent build();
  }
}
