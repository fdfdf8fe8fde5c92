/*
 * Holds the binding and the activity; butterknife's debouncing base drops taps that come too close
 * to the previous one, so doClick runs once per tap.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards the clicked view to SetStyleActivity.onViewClicked(View),
 * the same target as SetStyleFinishClickListener.
 */
class SetStyleShowInfoClickListener extends DebouncingOnClickListener {
  final SetStyleActivity_ViewBinding binding;

  final SetStyleActivity activity;

  SetStyleShowInfoClickListener(SetStyleActivity_ViewBinding binding,
      SetStyleActivity activity) {
    // super() sets up the debounce state of DebouncingOnClickListener.
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
