/*
 * Looks up seven views of a ConnectionsFragment in its inflated layout, stores them in the
 * fragment's fields, and clears those fields again on unbind. The constructor must get the layout
 * that holds every listed id. unbind can run only once.
 */
package com.mp.mp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;
import com.zhouwei.mzbanner.MZBannerView;

public class ConnectionsFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment. It becomes null when unbind runs, which is how a
   * second call is detected.
   */
  private ConnectionsFragment target;

  @UiThread
  public ConnectionsFragment_ViewBinding(ConnectionsFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class fails here instead of
    // leaving a null field, and the quoted field name appears in that error.
    target.backBtnIv = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.topBannerCb = Utils.findRequiredViewAsType(source, R.id.top_banner_cb, "field 'topBannerCb'", MZBannerView.class);
    target.searchBarLayout = Utils.findRequiredViewAsType(source, R.id.search_bar_layout, "field 'searchBarLayout'", ConstraintLayout.class);
    target.searchContentEt = Utils.findRequiredViewAsType(source, R.id.search_content_et, "field 'searchContentEt'", EditText.class);
    target.cardTypeRv = Utils.findRequiredViewAsType(source, R.id.card_type_rv, "field 'cardTypeRv'", RecyclerView.class);
    target.cardTypeTable = Utils.findRequiredViewAsType(source, R.id.card_type_table, "field 'cardTypeTable'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every one of these fields reads null, so the fragment must not touch its views
    // past that point.
    target.backBtnIv = null;
    target.titleTv = null;
    target.topBannerCb = null;
    target.searchBarLayout = null;
    target.searchContentEt = null;
    target.cardTypeRv = null;
    target.cardTypeTable = null;
  }
}
