/*
 * Built with the binding and the target activity; repeat taps inside butterknife's debounce window
 * are dropped before doClick runs.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler that forwards the clicked view to SetStyleActivity.onViewClicked(View),
 * which tells views apart by id.
 */
class SetStyleFinishClickListener extends DebouncingOnClickListener {
  final SetStyleActivity_ViewBinding binding;

  final SetStyleActivity activity;

  SetStyleFinishClickListener(SetStyleActivity_ViewBinding binding,
      SetStyleActivity activity) {
    // super() sets up the debounce handling of DebouncingOnClickListener.
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
