/*
 * Binds MyCardActivity's views by looking each id up in the source hierarchy and casting it into
 * the activity's fields. It attaches click listeners to the finish icon and the save button, and
 * keeps those two views so unbind can detach them. unbind may run only once; it clears the
 * activity's fields and both listeners.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class MyCardActivity_ViewBinding implements Unbinder {
  private MyCardActivity target;

  private View viewFinishEditCard;

  private View viewSaveCard;

  /**
   * findRequiredView and findRequiredViewAsType throw IllegalStateException with the quoted
   * description when an id is missing or has the wrong view type. Any layout used with this screen
   * must keep every id below.
   */
  @UiThread
  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_finish_edit_card, "field 'ivFinishEditCard' and method 'onViewClicked'");
    target.ivFinishEditCard = Utils.castView(view, R.id.iv_finish_edit_card, "field 'ivFinishEditCard'", ImageView.class);
    // Kept only so unbind can remove the listener after the activity field has been nulled.
    viewFinishEditCard = view;
    view.setOnClickListener(new MyCardFinishClickListener(this, target));
    target.tvCardDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_card_details_name, "field 'tvCardDetailsName'", TextView.class);
    target.tvCardDetailsJob = Utils.findRequiredViewAsType(source, R.id.tv_card_details_job, "field 'tvCardDetailsJob'", TextView.class);
    target.ivCardDetailsHead = Utils.findRequiredViewAsType(source, R.id.iv_card_details_head, "field 'ivCardDetailsHead'", ImageView.class);
    target.tvCardDetailsCompany = Utils.findRequiredViewAsType(source, R.id.tv_card_details_company, "field 'tvCardDetailsCompany'", TextView.class);
    target.tvCardDetailsMoblie = Utils.findRequiredViewAsType(source, R.id.tv_card_details_moblie, "field 'tvCardDetailsMoblie'", TextView.class);
    target.tvCardDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_card_details_address, "field 'tvCardDetailsAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_card, "field 'btnSaveCard' and method 'onViewClicked'");
    target.btnSaveCard = Utils.castView(view, R.id.btn_save_card, "field 'btnSaveCard'", Button.class);
    viewSaveCard = view;
    view.setOnClickListener(new MyCardSaveClickListener(this, target));
    target.rlCreateCardContent = Utils.findRequiredViewAsType(source, R.id.rl_create_card_content, "field 'rlCreateCardContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardActivity target = this.target;
    // Clearing target before anything else makes any second call throw instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFinishEditCard = null;
    target.tvCardDetailsName = null;
    target.tvCardDetailsJob = null;
    target.ivCardDetailsHead = null;
    target.tvCardDetailsCompany = null;
    target.tvCardDetailsMoblie = null;
    target.tvCardDetailsAddress = null;
    target.btnSaveCard = null;
    target.rlCreateCardContent = null;

    // Listeners are detached through the saved view references, which releases the listener
    // objects that hold the binding and the activity.
    viewFinishEditCard.setOnClickListener(null);
    viewFinishEditCard = null;
    viewSaveCard.setOnClickListener(null);
    viewSaveCard = null;
  }
}
