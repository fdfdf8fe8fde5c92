/*
 * Binds the bottom navigation view into HomeFragment.homeBottom and sets it back to null on
 * unbind. A second unbind call throws.
 */
package com.mp.mp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.mp.mp.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Fails at bind time if the layout has no home_bottom or that view is not a
    // BottomNavigationViewEx.
    target.homeBottom = Utils.findRequiredViewAsType(source, R.id.home_bottom, "field 'homeBottom'", BottomNavigationViewEx.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeBottom = null;
  }
}
