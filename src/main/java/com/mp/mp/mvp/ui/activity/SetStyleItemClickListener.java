/*
 * Handles taps on the card background list by moving the "1" check flag from the previously
 * selected entry to the tapped one and refreshing the list. It then sets the card text to black
 * for the first background or the accent color for any other, and loads the tapped background
 * behind the personal info area.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.mp.mp.R;
import com.mp.mp.base.BaseAdapter;
import com.mp.mp.image.ImageLoader;

class SetStyleItemClickListener implements BaseAdapter.OnItemClickListener {
  final SetStyleActivity activity;

  SetStyleItemClickListener(SetStyleActivity activity) {
    this.activity=activity;
  }

  @Override
  public void onItemClick(RecyclerView parent, View view, int position) {
    //点击不是自己
    if(position!=activity.selectedIndex){
      activity.cardBgList.get(activity.selectedIndex).setIsCheck("2");
      activity.selectedIndex=position;
      activity.cardBgList.get(position).setIsCheck("1");
      // A full refresh redraws both changed cells. CardBgAdapter's convert then writes the same
      // position back into selectedIndex.
      activity.bgAdapter.notifyDataSetChanged();
      if(activity.selectedIndex!=0){
        activity.tvCardDetailsName.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        activity.tvCardDetailsJob.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        activity.tvCardDetailsCompany.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        activity.tvCardDetailsMoblie.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        activity.tvCardDetailsAddress.setTextColor(activity.getResources().getColor(R.color.colorAccent));
      }else{
        activity.tvCardDetailsName.setTextColor(activity.getResources().getColor(R.color.black));
        activity.tvCardDetailsJob.setTextColor(activity.getResources().getColor(R.color.black));
        activity.tvCardDetailsCompany.setTextColor(activity.getResources().getColor(R.color.black));
        activity.tvCardDetailsMoblie.setTextColor(activity.getResources().getColor(R.color.black));
        activity.tvCardDetailsAddress.setTextColor(activity.getResources().getColor(R.color.black));
      }
      //切换背景图片
      ImageLoader.loadBackground(activity,activity.cardBgList.get(position).getUrl(),activity.rlCardDetailsPersonalInfo);
    }
  }
}
