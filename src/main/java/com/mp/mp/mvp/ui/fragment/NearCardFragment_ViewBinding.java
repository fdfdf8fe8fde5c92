/*
 * Binds and unbinds NearCardFragment's list view with ButterKnife. The constructor finds
 * near_card_content_rv in the given view and stores it on the fragment as a RecyclerView, and
 * unbind clears it again.
 */
package com.mp.mp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class NearCardFragment_ViewBinding implements Unbinder {
  private NearCardFragment target;

  @UiThread
  public NearCardFragment_ViewBinding(NearCardFragment target, View source) {
    this.target = target;

    target.nearCardContentRv = Utils.findRequiredViewAsType(source, R.id.near_card_content_rv, "field 'nearCardContentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field so that a second unbind fails the check above and throws.
    this.target = null;

    target.nearCardContentRv = null;
  }
}
