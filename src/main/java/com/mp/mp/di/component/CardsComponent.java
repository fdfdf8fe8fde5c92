/*
 * Injector contract for CardsFragment, fed the AppComponent and a ResultView through a chained
 * builder whose build returns the component.
 */
package com.mp.mp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.d.contract.ResultView;
import com.mp.mp.mvp.ui.fragment.CardsFragment;

/**
 * Injects CardsFragment's presenter; DaggerCardsComponent implements it.
 */
public interface CardsComponent {
  void inject(CardsFragment cardsFragment);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder view(ResultView view);

    CardsComponent build();
  }
}
