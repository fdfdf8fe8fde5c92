/*
 * Injector contract for OtherCardDetailActivity, fed the AppComponent and a MessageView through a
 * chained builder. Its builder interface is named ActivityComponentBuilder, not Builder.
 */
package com.mp.mp.di.component;

import com.mp.mp.d.contract.MessageView;
import com.mp.mp.mvp.ui.activity.OtherCardDetailActivity;

/**
 * Injects OtherCardDetailActivity's presenter; DaggerOtherCardDetailComponent implements it.
 */
public interface ActivityComponent {
  void inject(OtherCardDetailActivity otherCardDetailActivity);

  interface ActivityComponentBuilder {
    ActivityComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    ActivityComponentBuilder view(MessageView view);

    ActivityComponent build();
  }
}
