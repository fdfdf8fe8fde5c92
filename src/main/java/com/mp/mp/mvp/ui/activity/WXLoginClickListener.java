/*
 * Passes debounced clicks on the sign-in image to WXLoginActivity.onViewClicked, which sends the
 * WeChat authorization request.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WXLoginClickListener extends DebouncingOnClickListener {
  final WXLoginActivity_ViewBinding binding;

  final WXLoginActivity target;

  WXLoginClickListener(WXLoginActivity_ViewBinding binding, WXLoginActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
