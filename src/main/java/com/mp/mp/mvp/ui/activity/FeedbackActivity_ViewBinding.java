/*
 * Binds the feedback screen's four views into its activity fields and attaches named debouncing
 * listeners to the back area and the send view, each forwarding to onViewClicked. The two
 * clickable views are kept so unbind can detach them. unbind nulls the fields and the listeners
 * and throws if called a second time.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View finishView;

  private View sendView;

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onViewClicked'");
    target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    finishView = view;
    // The listener holds both this binding and the activity, so it keeps the activity reachable
    // until unbind sets the listener to null.
    view.setOnClickListener(new FeedbackFinishClickListener(this, target));
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new FeedbackSendClickListener(this, target));
    // tv_edit must be an EditText in the layout, because the activity reads the feedback text from
    // it.
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFinish = null;
    target.tvTitleName = null;
    target.tvSend = null;
    target.tvEdit = null;

    finishView.setOnClickListener(null);
    finishView = null;
    sendView.setOnClickListener(null);
    sendView = null;
  }
}
