/*
 * Binds OtherCardDetailActivity's thirteen annotated fields to views found by id in the source
 * hierarchy, and clears them again in unbind. No click listeners are attached here; the action
 * grid's clicks come from the adapter listener set in initData.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class OtherCardDetailActivity_ViewBinding implements Unbinder {
  private OtherCardDetailActivity target;

  /**
   * Each lookup throws IllegalStateException naming the field when the id is absent or the view
   * has a different type, so the layout must keep all thirteen ids.
   */
  @UiThread
  public OtherCardDetailActivity_ViewBinding(OtherCardDetailActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.card_detail_title_tv, "field 'titleTv'", TextView.class);
    target.cardNameTv = Utils.findRequiredViewAsType(source, R.id.tv_card_details_name, "field 'cardNameTv'", TextView.class);
    target.jobContentTv = Utils.findRequiredViewAsType(source, R.id.tv_card_details_job, "field 'jobContentTv'", TextView.class);
    target.headerIv = Utils.findRequiredViewAsType(source, R.id.iv_card_details_head, "field 'headerIv'", ImageView.class);
    target.companyNameTv = Utils.findRequiredViewAsType(source, R.id.tv_card_details_company, "field 'companyNameTv'", TextView.class);
    target.cardMobileTv = Utils.findRequiredViewAsType(source, R.id.tv_card_details_moblie, "field 'cardMobileTv'", TextView.class);
    target.cardAddressTv = Utils.findRequiredViewAsType(source, R.id.tv_card_details_address, "field 'cardAddressTv'", TextView.class);
    target.optTypeRv = Utils.findRequiredViewAsType(source, R.id.card_detail_opt_type_rv, "field 'optTypeRv'", RecyclerView.class);
    target.personalIntroduceTv = Utils.findRequiredViewAsType(source, R.id.personal_introduce_tv, "field 'personalIntroduceTv'", TextView.class);
    target.companyIntroduceTv = Utils.findRequiredViewAsType(source, R.id.company_introduce_tv, "field 'companyIntroduceTv'", TextView.class);
    target.isOpenLabelTv = Utils.findRequiredViewAsType(source, R.id.is_open_label_tv, "field 'isOpenLabelTv'", TextView.class);
    target.isOpenContentLayout = Utils.findRequiredViewAsType(source, R.id.is_open_content_layout, "field 'isOpenContentLayout'", LinearLayout.class);
    // card_info_layout is the area captured for saving and sharing, so it must wrap everything
    // meant to appear in the image.
    target.cardDetailInfoLayout = Utils.findRequiredViewAsType(source, R.id.card_info_layout, "field 'cardDetailInfoLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherCardDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared first, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree. Code that touches these
    // fields afterwards gets a NullPointerException.
    target.titleTv = null;
    target.cardNameTv = null;
    target.jobContentTv = null;
    target.headerIv = null;
    target.companyNameTv = null;
    target.cardMobileTv = null;
    target.cardAddressTv = null;
    target.optTypeRv = null;
    target.personalIntroduceTv = null;
    target.companyIntroduceTv = null;
    target.isOpenLabelTv = null;
    target.isOpenContentLayout = null;
    target.cardDetailInfoLayout = null;
  }
}
