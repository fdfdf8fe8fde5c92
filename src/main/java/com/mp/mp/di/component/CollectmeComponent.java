/*
 * Injector contract for CollectmeFragment, fed the AppComponent and a LookmeView through a chained
 * builder; build returns the component whose inject sets the presenter.
 */
package com.mp.mp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.LookmeView;
import com.mp.mp.mvp.ui.fragment.CollectmeFragment;

/**
 * Injects CollectmeFragment's presenter; DaggerCollectmeComponent implements it.
 */
public interface CollectmeComponent {
  void inject(CollectmeFragment collectmeFragment);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder view(LookmeView view);

    CollectmeComponent build();
  }
}
