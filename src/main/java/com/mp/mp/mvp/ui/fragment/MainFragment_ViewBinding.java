/*
 * Connects MainFragment's annotated view fields to the views in its inflated layout;
 * ButterKnife.bind in MainFragment.onCreateView creates it and returns it as the Unbinder. The
 * constructor looks up each view by id and casts it to the field's type. If a view is missing or
 * of another type, it fails with an exception naming the field. The new-card button also gets a
 * click listener built from this binding and the fragment. unbind clears the fields and the
 * listener, and it may run only once.
 */
package com.mp.mp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Held apart from target.btnNewCard so unbind can still reach the button to remove its click
   * listener.
   */
  private View btnNewCardView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception thrown when the id is not found or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.btn_new_card, "field 'btnNewCard' and method 'onViewClicked'");
    target.btnNewCard = Utils.castView(view, R.id.btn_new_card, "field 'btnNewCard'", Button.class);
    btnNewCardView = view;
    // The listener is given both this binding and the fragment.
    view.setOnClickListener(new MainFragmentClickListener(
      this, target));
    target.llHomeFirstInto = Utils.findRequiredViewAsType(source, R.id.ll_home_first_into, "field 'llHomeFirstInto'", LinearLayout.class);
    target.tvCardDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_card_details_name, "field 'tvCardDetailsName'", TextView.class);
    target.tvCardDetailsJob = Utils.findRequiredViewAsType(source, R.id.tv_card_details_job, "field 'tvCardDetailsJob'", TextView.class);
    target.ivCardDetailsHead = Utils.findRequiredViewAsType(source, R.id.iv_card_details_head, "field 'ivCardDetailsHead'", ImageView.class);
    target.tvCardDetailsCompany = Utils.findRequiredViewAsType(source, R.id.tv_card_details_company, "field 'tvCardDetailsCompany'", TextView.class);
    target.tvCardDetailsMoblie = Utils.findRequiredViewAsType(source, R.id.tv_card_details_moblie, "field 'tvCardDetailsMoblie'", TextView.class);
    target.tvCardDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_card_details_address, "field 'tvCardDetailsAddress'", TextView.class);
    target.recyclerCardDetails = Utils.findRequiredViewAsType(source, R.id.recycler_card_details, "field 'recyclerCardDetails'", RecyclerView.class);
    target.tvCardDetailsPersonalIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_card_details_personal_introduce, "field 'tvCardDetailsPersonalIntroduce'", TextView.class);
    target.tvCardDetailsCompanyIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_card_details_company_introduce, "field 'tvCardDetailsCompanyIntroduce'", TextView.class);
    target.switchCardDetailsShow = Utils.findRequiredViewAsType(source, R.id.switch_card_details_show, "field 'switchCardDetailsShow'", Switch.class);
    target.llRootCardDetails = Utils.findRequiredViewAsType(source, R.id.ll_root_card_details, "field 'llRootCardDetails'", LinearLayout.class);
    target.rlCardDetailsPersonalInfo = Utils.findRequiredViewAsType(source, R.id.rl_card_details_personal_info, "field 'rlCardDetailsPersonalInfo'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MainFragment target = this.target;
    // A null target means unbind already ran, so a second call is rejected instead of silently
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNewCard = null;
    target.llHomeFirstInto = null;
    target.tvCardDetailsName = null;
    target.tvCardDetailsJob = null;
    target.ivCardDetailsHead = null;
    target.tvCardDetailsCompany = null;
    target.tvCardDetailsMoblie = null;
    target.tvCardDetailsAddress = null;
    target.recyclerCardDetails = null;
    target.tvCardDetailsPersonalIntroduce = null;
    target.tvCardDetailsCompanyIntroduce = null;
    target.switchCardDetailsShow = null;
    target.llRootCardDetails = null;
    target.rlCardDetailsPersonalInfo = null;

    // Detaching the listener drops the button's reference to a listener that holds the fragment.
    btnNewCardView.setOnClickListener(null);
    btnNewCardView = null;
  }
}
