/*
 * Wires SettingActivity's ten view fields to the views with matching ids in a source view, and
 * clears them again. The constructor looks up each id with Utils.findRequiredViewAsType, which
 * throws if the view is absent or has another type. unbind works once: it drops its target first
 * and throws IllegalStateException on a second call.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // The quoted field names are used only in the error message when a lookup fails.
    target.tv_title_name = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tv_title_name'", TextView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.ll_compile_name = Utils.findRequiredViewAsType(source, R.id.ll_compile_name, "field 'll_compile_name'", LinearLayout.class);
    target.ll_compile_job = Utils.findRequiredViewAsType(source, R.id.ll_compile_job, "field 'll_compile_job'", LinearLayout.class);
    target.ll_compile_company = Utils.findRequiredViewAsType(source, R.id.ll_compile_company, "field 'll_compile_company'", LinearLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tvCompany, "field 'tvCompany'", TextView.class);
    target.tvLogOut = Utils.findRequiredViewAsType(source, R.id.tvLogOut, "field 'tvLogOut'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, which is what makes a repeated unbind fail at the
    // check above.
    this.target = null;

    target.tv_title_name = null;
    target.rl_finish = null;
    target.ll_compile_name = null;
    target.ll_compile_job = null;
    target.ll_compile_company = null;
    target.iv_head = null;
    target.tvNickName = null;
    target.tvJob = null;
    target.tvCompany = null;
    target.tvLogOut = null;
  }
}
