/*
 * Contract that DaggerLoginComponent fulfils. Its builder's setters return the builder for
 * chaining, and build gives the component whose inject supplies WXLoginActivity with its
 * presenter.
 */
package com.mp.mp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.RegisterView;
import com.mp.mp.mvp.ui.activity.WXLoginActivity;

/**
 * Injects WXLoginActivity's presenter; DaggerLoginComponent implements it.
 */
public interface LoginComponent {
  void inject(WXLoginActivity wXLoginActivity);

  interface LoginComponentBuilder {
    LoginComponentBuilder appComponent(AppComponent appComponent);

    LoginComponentBuilder view(RegisterView view);

    LoginComponent build();
  }
}
