/*
 * Fills CardsFragment's six view fields with views found by id in the inflated layout, checking
 * each view's type, and nulls the same six fields on unbind. Unbinding may happen only once per
 * binding object.
 */
package com.mp.mp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class CardsFragment_ViewBinding implements Unbinder {
  private CardsFragment target;

  @UiThread
  public CardsFragment_ViewBinding(CardsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.backBtnIv = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtnIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.searchBarLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout_81, "field 'searchBarLayout'", ConstraintLayout.class);
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.search_content_et, "field 'searchEt'", EditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.cardsContentRv = Utils.findRequiredViewAsType(source, R.id.cards_content_rv, "field 'cardsContentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardsFragment target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtnIv = null;
    target.titleTv = null;
    target.searchBarLayout = null;
    target.searchEt = null;
    target.mRefreshLayout = null;
    target.cardsContentRv = null;
  }
}
