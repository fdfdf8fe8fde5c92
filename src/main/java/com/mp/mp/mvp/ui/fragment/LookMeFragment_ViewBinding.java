/*
 * Binds the pull-to-refresh list into LookMeFragment.pull_recyclerview2 and sets it back to null
 * on unbind. A second unbind call throws.
 */
package com.mp.mp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;
import com.mp.mp.view.pullrecyclerview.PullRecyclerView;

public class LookMeFragment_ViewBinding implements Unbinder {
  private LookMeFragment target;

  @UiThread
  public LookMeFragment_ViewBinding(LookMeFragment target, View source) {
    this.target = target;

    // Binding fails at once if pull_recyclerview2 is missing from the layout or is not a
    // PullRecyclerView.
    target.pull_recyclerview2 = Utils.findRequiredViewAsType(source, R.id.pull_recyclerview2, "field 'pull_recyclerview2'", PullRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_recyclerview2 = null;
  }
}
