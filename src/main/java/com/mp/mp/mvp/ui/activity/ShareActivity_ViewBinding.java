/*
 * Binds ShareActivity's three clickable views and gives each its own click listener, keeping the
 * views so unbind can detach them. Each view is found with Utils.findRequiredView and cast with
 * Utils.castView, which throw if the view is missing or has another type. unbind clears the
 * target's fields, removes the listeners and throws IllegalStateException on a second call.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  /**
   * Kept only so unbind can remove the listeners after the target's fields are cleared.
   */
  private View pyqView;
  private View weixinView;
  private View finishView;

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_weixin_pyq, "field 'llWeixinPyq' and method 'onViewClicked'");
    target.llWeixinPyq = Utils.castView(view, R.id.ll_weixin_pyq, "field 'llWeixinPyq'", LinearLayout.class);
    pyqView = view;
    // Each listener receives both this binding and the target activity.
    view.setOnClickListener(new ShareMomentsClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.ll_weixin, "field 'llWeixin' and method 'onViewClicked'");
    target.llWeixin = Utils.castView(view, R.id.ll_weixin, "field 'llWeixin'", LinearLayout.class);
    weixinView = view;
    view.setOnClickListener(new ShareChatClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new ShareFinishClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llWeixinPyq = null;
    target.llWeixin = null;
    target.tvFinish = null;

    // Listeners are removed so the views no longer reference the listener objects once unbinding
    // is done.
    pyqView.setOnClickListener(null);
    pyqView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    finishView.setOnClickListener(null);
    finishView = null;
  }
}
