/*
 * Sends clicks on the submit button to SynopsisActivity.onViewClicked, where the text is checked
 * and posted. The debouncing base drops rapid repeat clicks.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SynopsisSubmitClickListener extends DebouncingOnClickListener {
  final SynopsisActivity_ViewBinding binding;

  final SynopsisActivity target;

  SynopsisSubmitClickListener(SynopsisActivity_ViewBinding binding, SynopsisActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
