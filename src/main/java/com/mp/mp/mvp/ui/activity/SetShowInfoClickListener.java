/*
 * Forwards clicks to SetShowInfoActivity.onViewClicked, ignoring which view was clicked.
 * DebouncingOnClickListener drops rapid repeat clicks.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SetShowInfoClickListener extends DebouncingOnClickListener {
  final SetShowInfoActivity_ViewBinding binding;

  final SetShowInfoActivity activity;

  SetShowInfoClickListener(SetShowInfoActivity_ViewBinding binding,
      SetShowInfoActivity activity) {
    super();
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
