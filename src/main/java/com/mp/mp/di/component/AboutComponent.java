/*
 * Injector contract for AboutActivity, fed the AppComponent and a PlainView through a chained
 * builder whose build returns the component.
 */
package com.mp.mp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.PlainView;
import com.mp.mp.mvp.ui.activity.AboutActivity;

/**
 * Injects AboutActivity's presenter; DaggerAboutComponent implements it.
 */
public interface AboutComponent {
  void inject(AboutActivity aboutActivity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder view(PlainView view);

    AboutComponent build();
  }
}
