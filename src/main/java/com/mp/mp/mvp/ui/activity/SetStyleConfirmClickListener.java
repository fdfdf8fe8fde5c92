/*
 * Debounced butterknife click listener: each accepted tap on its view is passed unchanged to
 * SetStyleActivity.onViewClicked, which has to tell views apart by id.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetStyleConfirmClickListener extends DebouncingOnClickListener {
  final SetStyleActivity_ViewBinding binding;

  final SetStyleActivity target;

  SetStyleConfirmClickListener(SetStyleActivity_ViewBinding binding, SetStyleActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
