/*
 * Forwards a click to MainFragment.onViewClicked. The debouncing base drops further clicks that
 * arrive in quick succession.
 */
package com.mp.mp.mvp.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainFragmentClickListener extends DebouncingOnClickListener {
  final MainFragment_ViewBinding binding;
  final MainFragment fragment;

  MainFragmentClickListener(MainFragment_ViewBinding binding, MainFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onViewClicked();
  }
}
