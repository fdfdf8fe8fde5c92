/*
 * Binds the hot-card RecyclerView into HotCardFragment.hotCardContentRv and sets it back to null
 * on unbind. A second unbind call throws.
 */
package com.mp.mp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class HotCardFragment_ViewBinding implements Unbinder {
  private HotCardFragment target;

  @UiThread
  public HotCardFragment_ViewBinding(HotCardFragment target, View source) {
    this.target = target;

    // Fails at bind time if hot_card_content_rv is absent or is not a RecyclerView.
    target.hotCardContentRv = Utils.findRequiredViewAsType(source, R.id.hot_card_content_rv, "field 'hotCardContentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotCardContentRv = null;
  }
}
