/*
 * Injector contract for CompileActivity, fed the AppComponent and a StubView through a chained
 * builder whose build returns the component.
 */
package com.mp.mp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.StubView;
import com.mp.mp.mvp.ui.activity.CompileActivity;

/**
 * Injects CompileActivity's presenter; DaggerCompileComponent implements it.
 */
public interface CompileComponent {
  void inject(CompileActivity compileActivity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder view(StubView view);

    CompileComponent build();
  }
}
