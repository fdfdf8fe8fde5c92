/*
 * ButterKnife binder for SetShowInfoActivity. It fills the back image and the five switch fields
 * and attaches a click listener to the back image. On unbind it clears those fields and removes
 * that listener. The back image is also kept in finishView, because the target's field is nulled
 * before the listener is detached.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class SetShowInfoActivity_ViewBinding implements Unbinder {
    private SetShowInfoActivity target;

    private View finishView;

    @UiThread
    public SetShowInfoActivity_ViewBinding(SetShowInfoActivity target, View source) {
        this.target = target;

        View view;
        // The view is looked up once as a plain View so it can be both the typed field and the
        // click source; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_finish_set_show_info, "field 'ivFinishSetShowInfo' and method 'onViewClicked'");
        target.ivFinishSetShowInfo = Utils.castView(view, R.id.iv_finish_set_show_info, "field 'ivFinishSetShowInfo'", ImageView.class);
        finishView = view;
        // The listener gets both this binding and the target activity, and finishView keeps the
        // view so unbind can remove it later.
        view.setOnClickListener(new SetShowInfoClickListener(this, target));

        target.switchJobCardShowInfo = Utils.findRequiredViewAsType(source, R.id.switch_job_card_show_info, "field 'switchJobCardShowInfo'", Switch.class);
        target.switchComNameCardShowInfo = Utils.findRequiredViewAsType(source, R.id.switch_com_name_card_show_info, "field 'switchComNameCardShowInfo'", Switch.class);
        target.switchMobileCardShowInfo = Utils.findRequiredViewAsType(source, R.id.switch_mobile_card_show_info, "field 'switchMobileCardShowInfo'", Switch.class);
        target.switchBoxCardShowInfo = Utils.findRequiredViewAsType(source, R.id.switch_box_card_show_info, "field 'switchBoxCardShowInfo'", Switch.class);
        target.switchAddressCardShowInfo = Utils.findRequiredViewAsType(source, R.id.switch_address_card_show_info, "field 'switchAddressCardShowInfo'", Switch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetShowInfoActivity target = this.target;
        // Unbinding twice throws, since the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivFinishSetShowInfo = null;
        target.switchJobCardShowInfo = null;
        target.switchComNameCardShowInfo = null;
        target.switchMobileCardShowInfo = null;
        target.switchBoxCardShowInfo = null;
        target.switchAddressCardShowInfo = null;

        // Removing the listener stops clicks from reaching an activity whose fields are already
        // null.
        finishView.setOnClickListener(null);
        finishView = null;
    }
}
