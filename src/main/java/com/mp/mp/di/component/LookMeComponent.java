/*
 * Contract that DaggerLookMeComponent fulfils. Its builder's setters return the builder for
 * chaining, and build gives the component whose inject supplies LookMeFragment with its presenter.
 */
package com.mp.mp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.LookmeLoadView;
import com.mp.mp.mvp.ui.fragment.LookMeFragment;

/**
 * Injects LookMeFragment's presenter; DaggerLookMeComponent implements it.
 */
public interface LookMeComponent {
  void inject(LookMeFragment lookMeFragment);

  interface LookMeComponentBuilder {
    LookMeComponentBuilder appComponent(AppComponent appComponent);

    LookMeComponentBuilder view(LookmeLoadView view);

    LookMeComponent build();
  }
}
