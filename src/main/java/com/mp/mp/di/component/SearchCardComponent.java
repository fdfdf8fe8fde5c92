/*
 * Declares one component type that can inject two activities and three fragments. Its builder
 * takes an AppComponent and a single HotAndNearView, and build returns a component on which any of
 * the overloads may be called.
 */
package com.mp.mp.di.component;

import com.mp.mp.d.contract.HotAndNearView;
import com.mp.mp.mvp.ui.activity.CategoryListActivity;
import com.mp.mp.mvp.ui.activity.SearchCardActivity;
import com.mp.mp.mvp.ui.fragment.ConnectionsFragment;
import com.mp.mp.mvp.ui.fragment.HotCardFragment;
import com.mp.mp.mvp.ui.fragment.NearCardFragment;

/**
 * Injects the SearchCardPresenter into the five screens that share it; DaggerSearchCardComponent
 * implements it.
 */
public interface SearchCardComponent {
  void inject(CategoryListActivity categoryListActivity);

  void inject(SearchCardActivity searchCardActivity);

  void inject(ConnectionsFragment connectionsFragment);

  void inject(HotCardFragment hotCardFragment);

  void inject(NearCardFragment nearCardFragment);

  /**
   * Each built component carries exactly one HotAndNearView, so every screen injected through that
   * one component is served with objects made around the same view.
   */
  interface SearchCardComponentBuilder {
    SearchCardComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);

    SearchCardComponentBuilder view(HotAndNearView view);

    SearchCardComponent build();
  }
}
