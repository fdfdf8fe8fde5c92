package com.mp.mp.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Sends every click that passes ButterKnife's debouncing to EditCardActivity.onViewClicked, so
 * quick repeated taps on the form's buttons are dropped.
 */
class EditCardClickListener extends DebouncingOnClickListener {
  final EditCardActivity_ViewBinding binding;

  final EditCardActivity activity;

  EditCardClickListener(EditCardActivity_ViewBinding binding,
      EditCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
