/*
 * Binds DatastatisticsActivity's four view fields to views looked up by id in the given source
 * view, and clears them again on unbind. Each lookup fails with an exception if the id is missing
 * or has the wrong type.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;
import com.mp.mp.view.IndicatorView.FixedIndicatorView;

public class DatastatisticsActivity_ViewBinding implements Unbinder {
    private DatastatisticsActivity target;

    @UiThread
    public DatastatisticsActivity_ViewBinding(DatastatisticsActivity target, View source) {
        this.target = target;

        target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
        target.sliding_tabs = Utils.findRequiredViewAsType(source, R.id.sliding_tabs, "field 'sliding_tabs'", FixedIndicatorView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'viewpager'", ViewPager.class);
        target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DatastatisticsActivity target = this.target;
        // A second unbind fails here, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_name = null;
        target.sliding_tabs = null;
        target.viewpager = null;
        target.rl_finish = null;
    }
}
