/*
 * Declares how SetShowInfoActivity gets its presenter. The builder takes an AppComponent and an
 * EditUserView through chained setters, and build returns the component whose inject fills the
 * activity.
 */
package com.mp.mp.di.component;

import com.mp.mp.d.contract.EditUserView;
import com.mp.mp.mvp.ui.activity.SetShowInfoActivity;

/**
 * Injects SetShowInfoActivity's presenter; DaggerSetShowInfoComponent implements it.
 */
public interface SetShowInfoComponent {
  void inject(SetShowInfoActivity setShowInfoActivity);

  interface SetShowInfoComponentBuilder {
    SetShowInfoComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    SetShowInfoComponentBuilder view(EditUserView view);

    SetShowInfoComponent build();
  }
}
