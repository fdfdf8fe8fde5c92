/*
 * Declares how MineFragment gets its presenter. The builder takes an AppComponent and an
 * InfoCountView through chained setters, and build returns the component whose inject fills the
 * fragment.
 */
package com.mp.mp.di.component;

import com.mp.mp.d.contract.InfoCountView;
import com.mp.mp.mvp.ui.fragment.MineFragment;

/**
 * Injects MineFragment's presenter; DaggerMineComponent implements it.
 */
public interface MineComponent {
  void inject(MineFragment mineFragment);

  interface MineComponentBuilder {
    MineComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    MineComponentBuilder view(InfoCountView view);

    MineComponent build();
  }
}
