/*
 * Contract that DaggerIreadComponent fulfils. Its builder's setters return the builder so the
 * calls chain, and build is the only way to get a component that can inject IreadFragment.
 */
package com.mp.mp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.LookmeRefreshView;
import com.mp.mp.mvp.ui.fragment.IreadFragment;

/**
 * Injects IreadFragment's presenter; DaggerIreadComponent implements it.
 */
public interface IreadComponent {
  void inject(IreadFragment ireadFragment);

  interface IreadComponentBuilder {
    IreadComponentBuilder appComponent(AppComponent appComponent);

    IreadComponentBuilder view(LookmeRefreshView view);

    IreadComponent build();
  }
}
