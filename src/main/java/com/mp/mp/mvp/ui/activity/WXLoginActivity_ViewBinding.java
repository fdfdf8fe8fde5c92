/*
 * Binds WXLoginActivity's sign-in image and routes its clicks, debounced, to onViewClicked. unbind
 * reverses this once.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class WXLoginActivity_ViewBinding implements Unbinder {
  private WXLoginActivity target;

  private View wxLoginView;

  @UiThread
  public WXLoginActivity_ViewBinding(final WXLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and castView throws if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_wxlogin, "field 'ivWxlogin' and method 'onViewClicked'");
    target.ivWxlogin = Utils.castView(view, R.id.iv_wxlogin, "field 'ivWxlogin'", ImageView.class);
    wxLoginView = view;
    view.setOnClickListener(new WXLoginClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WXLoginActivity target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWxlogin = null;

    // Removing the listener stops the view from reaching the released activity.
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
  }
}
