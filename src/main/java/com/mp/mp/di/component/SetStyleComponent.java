/*
 * Declares how SetStyleActivity gets its presenter. The chained builder takes an AppComponent and
 * a CardBgView, passed in a parameter named module, and build returns the injecting component.
 */
package com.mp.mp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.CardBgView;
import com.mp.mp.mvp.ui.activity.SetStyleActivity;

/**
 * Injects SetStyleActivity's presenter; DaggerSetStyleComponent implements it.
 */
public interface SetStyleComponent {
  void inject(SetStyleActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder view(CardBgView module);

    SetStyleComponent build();
  }
}
