/*
 * Fills CollectmeFragment's single recycler view field by id, with a type check, when the binding
 * is created, and nulls it on unbind. A second unbind throws, because the target reference is
 * cleared the first time.
 */
package com.mp.mp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;
import com.mp.mp.view.pullrecyclerview.PullRecyclerView;

public class CollectmeFragment_ViewBinding implements Unbinder {
  private CollectmeFragment target;

  @UiThread
  public CollectmeFragment_ViewBinding(CollectmeFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if the layout has no pull_recyclerview2 view of this class.
    target.pull_recyclerview2 = Utils.findRequiredViewAsType(source, R.id.pull_recyclerview2, "field 'pull_recyclerview2'", PullRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectmeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_recyclerview2 = null;
  }
}
