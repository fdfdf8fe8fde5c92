/*
 * Forwards a debounced click to EditCardActivity.onViewClicked, holding the binding and activity
 * it was constructed with.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditCardFirstClickListener extends DebouncingOnClickListener {
  final EditCardActivity_ViewBinding binding;
  final EditCardActivity activity;

  EditCardFirstClickListener(EditCardActivity_ViewBinding editCardActivity_ViewBinding, EditCardActivity editCardActivity) {
    this.binding = editCardActivity_ViewBinding;
    this.activity = editCardActivity;
  }

  @Override
  public void doClick(View view) {
    // DebouncingOnClickListener calls doClick only for clicks not swallowed by its debounce
    // window, so a rapid double tap reaches onViewClicked once.
    this.activity.onViewClicked(view);
  }
}
