/*
 * Connects SynopsisActivity's fields to views in its layout and routes clicks on the submit button
 * and the close area to onViewClicked through debouncing listeners. The constructor runs on the UI
 * thread after the views exist, because each lookup throws if the id is missing or the view has
 * the wrong type. unbind reverses all of this once: it clears the fields and listeners and drops
 * the target.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class SynopsisActivity_ViewBinding implements Unbinder {
  private SynopsisActivity target;

  /**
   * Kept so unbind can detach the listener from the same view instance that received it.
   */
  private View submitView;

  private View finishView;

  @UiThread
  public SynopsisActivity_ViewBinding(final SynopsisActivity target, View source) {
    this.target = target;

    View view;
    target.etSynopsisContent = Utils.findRequiredViewAsType(source, R.id.et_synopsis_content, "field 'etSynopsisContent'", EditText.class);
    // The submit view is looked up once, cast into the field, kept for unbind and given its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_synopsis_submit, "field 'btnSynopsisSubmit' and method 'onViewClicked'");
    target.btnSynopsisSubmit = Utils.castView(view, R.id.btn_synopsis_submit, "field 'btnSynopsisSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new SynopsisSubmitClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onViewClicked'");
    target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    finishView = view;
    view.setOnClickListener(new SynopsisFinishClickListener(this, target));
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SynopsisActivity target = this.target;
    // A second unbind finds target null and throws, so the owner must call it at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSynopsisContent = null;
    target.btnSynopsisSubmit = null;
    target.rlFinish = null;
    target.tvTitleName = null;
    target.tvRight = null;

    // Removing the listeners stops the views from reaching the activity after unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
