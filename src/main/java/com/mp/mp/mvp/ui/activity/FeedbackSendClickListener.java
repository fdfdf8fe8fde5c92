/*
 * Debounced click listener for the feedback screen's send view; doClick hands the clicked view to
 * onViewClicked, which submits the typed text or shows a toast when it is empty.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackSendClickListener extends DebouncingOnClickListener {
  final FeedbackActivity_ViewBinding binding;
  final FeedbackActivity activity;
  FeedbackSendClickListener(FeedbackActivity_ViewBinding binding, FeedbackActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
