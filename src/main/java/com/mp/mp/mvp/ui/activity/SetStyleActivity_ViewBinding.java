/*
 * ButterKnife binder for SetStyleActivity. It fills the card preview, background strip and button
 * fields from the layout, and gives the back image, the show-info row and the confirm button their
 * own click listeners. The three clickable views are also kept in finishView, showInfoView and
 * confirmView. unbind nulls the activity's fields first and then needs these references to remove
 * the listeners. Every lookup fails at once if its id is missing or has another view type.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class SetStyleActivity_ViewBinding implements Unbinder {
    private SetStyleActivity target;

    /**
     * Kept apart from the target's fields so unbind can still reach the clickable views after
     * those fields are nulled.
     */
    private View finishView;
    private View showInfoView;
    private View confirmView;

    @UiThread
    public SetStyleActivity_ViewBinding(SetStyleActivity target, View source) {
        this.target = target;

        View view;
        // Looked up as a plain View first so the same instance becomes both the typed field and
        // the click source; castView then checks its type.
        view = Utils.findRequiredView(source, R.id.iv_finish_set_style, "field 'ivFinishSetStyle' and method 'onViewClicked'");
        target.ivFinishSetStyle = Utils.castView(view, R.id.iv_finish_set_style, "field 'ivFinishSetStyle'", ImageView.class);
        finishView = view;
        // Each clickable view gets its own listener class, and each one is given this binding and
        // the target.
        view.setOnClickListener(new SetStyleFinishClickListener(this, target));

        target.tvCardDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_card_details_name, "field 'tvCardDetailsName'", TextView.class);
        target.tvCardDetailsJob = Utils.findRequiredViewAsType(source, R.id.tv_card_details_job, "field 'tvCardDetailsJob'", TextView.class);
        target.ivCardDetailsHead = Utils.findRequiredViewAsType(source, R.id.iv_card_details_head, "field 'ivCardDetailsHead'", ImageView.class);
        target.tvCardDetailsCompany = Utils.findRequiredViewAsType(source, R.id.tv_card_details_company, "field 'tvCardDetailsCompany'", TextView.class);
        target.tvCardDetailsMoblie = Utils.findRequiredViewAsType(source, R.id.tv_card_details_moblie, "field 'tvCardDetailsMoblie'", TextView.class);
        target.tvCardDetailsAddress = Utils.findRequiredViewAsType(source, R.id.tv_card_details_address, "field 'tvCardDetailsAddress'", TextView.class);
        target.recyclerSetStyle = Utils.findRequiredViewAsType(source, R.id.recycler_set_style, "field 'recyclerSetStyle'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.ll_set_style_show_info, "field 'llSetStyleShowInfo' and method 'onViewClicked'");
        // castView throws if the layout declares this id as anything other than a RelativeLayout.
        target.llSetStyleShowInfo = Utils.castView(view, R.id.ll_set_style_show_info, "field 'llSetStyleShowInfo'", RelativeLayout.class);
        showInfoView = view;
        view.setOnClickListener(new SetStyleShowInfoClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_confirm_style, "field 'btnConfirmStyle' and method 'onViewClicked'");
        target.btnConfirmStyle = Utils.castView(view, R.id.btn_confirm_style, "field 'btnConfirmStyle'", Button.class);
        confirmView = view;
        view.setOnClickListener(new SetStyleConfirmClickListener(this, target));

        // This is the preview container whose background initView loads from the user's background
        // URL.
        target.rlCardDetailsPersonalInfo = Utils.findRequiredViewAsType(source, R.id.rl_card_details_personal_info, "field 'rlCardDetailsPersonalInfo'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetStyleActivity target = this.target;
        // Unbind throws on a second call, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFinishSetStyle = null;
        target.tvCardDetailsName = null;
        target.tvCardDetailsJob = null;
        target.ivCardDetailsHead = null;
        target.tvCardDetailsCompany = null;
        target.tvCardDetailsMoblie = null;
        target.tvCardDetailsAddress = null;
        target.recyclerSetStyle = null;
        target.llSetStyleShowInfo = null;
        target.btnConfirmStyle = null;
        target.rlCardDetailsPersonalInfo = null;


        // Detaching the three listeners stops clicks from reaching the activity once its fields
        // are null; the saved views are then dropped too.
        finishView.setOnClickListener(null);
        finishView = null;

        showInfoView.setOnClickListener(null);
        showInfoView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
