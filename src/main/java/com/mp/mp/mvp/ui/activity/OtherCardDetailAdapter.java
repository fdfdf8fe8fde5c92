/*
 * List adapter for the other-card detail screen: for each HomeListBean it writes the title into
 * tv_detail_company and loads the image from getImg into iv_detail_avatar with Glide.
 */
package com.mp.mp.mvp.ui.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mp.mp.R;
import com.mp.mp.base.BaseAdapter;
import com.mp.mp.base.ViewHolder;
import com.mp.mp.mvp.model.entity.HomeListBean;

import java.util.List;

class OtherCardDetailAdapter extends BaseAdapter<HomeListBean> {
  final OtherCardDetailActivity activity;
  OtherCardDetailAdapter(OtherCardDetailActivity activity, Context context, List list,
      int layoutId) {
    super(context, list, layoutId);
    this.activity = activity;
  }

  @Override
  public void convert(ViewHolder holder, int position, HomeListBean home) {
    TextView textView = holder.getView(R.id.tv_detail_company);
    ImageView imageView = holder.getView(R.id.iv_detail_avatar);
    textView.setText(home.getTitle());
    // Glide is tied to the activity, so loads follow its lifecycle and stop when it is destroyed.
    Glide.with(activity).load(home.getImg()).into(imageView);
  }
}
