/*
 * Assigns MineFragment's fifteen annotated view fields from its inflated layout and clears the
 * same fifteen on unbind. Each lookup casts to the field's type. If the id is missing or the view
 * has another type, it throws with the field's name in the message. No click listeners are set
 * here, because MineFragment attaches its own in initData.
 */
package com.mp.mp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Each lookup stands alone, so the order of these assignments has no effect.
    target.ll_user = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'll_user'", LinearLayout.class);
    target.ll_compilecard = Utils.findRequiredViewAsType(source, R.id.ll_compilecard, "field 'll_compilecard'", LinearLayout.class);
    target.tv_nickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tv_nickName'", TextView.class);
    target.tv_comName = Utils.findRequiredViewAsType(source, R.id.tv_comName, "field 'tv_comName'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.ll_Feedback = Utils.findRequiredViewAsType(source, R.id.ll_feedback, "field 'll_Feedback'", LinearLayout.class);
    target.tvReadme = Utils.findRequiredViewAsType(source, R.id.tv_readme, "field 'tvReadme'", TextView.class);
    target.tvReadother = Utils.findRequiredViewAsType(source, R.id.tv_readother, "field 'tvReadother'", TextView.class);
    target.tvCol = Utils.findRequiredViewAsType(source, R.id.tv_col, "field 'tvCol'", TextView.class);
    target.ll_about = Utils.findRequiredViewAsType(source, R.id.ll_about, "field 'll_about'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_readother = Utils.findRequiredViewAsType(source, R.id.ll_readother, "field 'll_readother'", LinearLayout.class);
    target.ll_col = Utils.findRequiredViewAsType(source, R.id.ll_col, "field 'll_col'", LinearLayout.class);
    target.ll_lookme = Utils.findRequiredViewAsType(source, R.id.ll_lookme, "field 'll_lookme'", LinearLayout.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tv_edit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A null target means unbind already ran; a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once this finishes, every bound field on the fragment is null, so any code that runs after
    // onDestroyView must not use them.
    target.ll_user = null;
    target.ll_compilecard = null;
    target.tv_nickName = null;
    target.tv_comName = null;
    target.iv_head = null;
    target.ll_Feedback = null;
    target.tvReadme = null;
    target.tvReadother = null;
    target.tvCol = null;
    target.ll_about = null;
    target.ll_share = null;
    target.ll_readother = null;
    target.ll_col = null;
    target.ll_lookme = null;
    target.tv_edit = null;
  }
}
