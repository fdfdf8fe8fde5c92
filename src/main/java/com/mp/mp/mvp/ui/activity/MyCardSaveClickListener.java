/*
 * Extends butterknife's DebouncingOnClickListener, which ignores a click that comes before the
 * previous click has been reset, so fast repeat taps run doClick once.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a debounced tap to MyCardActivity.onViewClicked; the view id tells it apart from the
 * first listener.
 */
class MyCardSaveClickListener extends DebouncingOnClickListener {
  final MyCardActivity_ViewBinding binding;
  final MyCardActivity activity;
  MyCardSaveClickListener(MyCardActivity_ViewBinding binding, MyCardActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View view) {
    // Passes the view itself so onViewClicked can branch on its id.
    activity.onViewClicked(view);
  }
}
