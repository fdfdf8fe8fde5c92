/*
 * Routes clicks on the submit view to EditCardActivity.onViewClicked, which tells views apart by
 * id. The debouncing base drops rapid repeat clicks.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCardSubmitClickListener extends DebouncingOnClickListener {
  final EditCardActivity_ViewBinding binding;

  final EditCardActivity target;

  EditCardSubmitClickListener(EditCardActivity_ViewBinding binding, EditCardActivity target) {
    super();
    this.binding = binding;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onViewClicked(view);
  }
}
