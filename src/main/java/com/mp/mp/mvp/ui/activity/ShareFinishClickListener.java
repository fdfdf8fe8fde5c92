/*
 * Butterknife click listener with debouncing: repeat taps are dropped, and each accepted one is
 * passed with its view to ShareActivity.onViewClicked.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShareFinishClickListener extends DebouncingOnClickListener {
  final ShareActivity_ViewBinding binding;

  final ShareActivity target;

  ShareFinishClickListener(ShareActivity_ViewBinding binding, ShareActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
