/*
 * Binds each card background entry to a grid cell and loads its image with Glide. It shows a check
 * mark on the entry flagged as chosen and writes that entry's position back to the owning
 * activity.
 */
package com.mp.mp.mvp.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.mp.mp.R;
import com.mp.mp.base.BaseAdapter;
import com.mp.mp.base.ViewHolder;
import com.mp.mp.mvp.model.entity.CardBgListBean;

import java.util.List;

class CardBgAdapter extends BaseAdapter<CardBgListBean> {
  final SetStyleActivity activity;

  CardBgAdapter(SetStyleActivity activity, Context context, List data,
      int layoutResId) {
    super(context, data, layoutResId);
    this.activity = activity;
  }

  @Override
  public void convert(ViewHolder holder, int position, CardBgListBean item) {
    ImageView ivCardBg = holder.getView(R.id.iv_card_bg);
    ImageView ivQueding = holder.getView(R.id.iv_queding);

    Glide.with(activity).load(item.getUrl()).into(ivCardBg);
    // isCheck must be non-null, and "1" marks the chosen background. Binding that cell also
    // overwrites the activity's selectedIndex, so the index follows whichever checked cell was
    // bound last.
    if (item.getIsCheck().equals("1")) {
      ivQueding.setVisibility(View.VISIBLE);
      activity.selectedIndex = position;
    } else {
      ivQueding.setVisibility(View.GONE);
    }
  }
}
