/*
 * Binds each LookmeBean.ListBean entry to a row of the pull-to-refresh list. The entry's company,
 * name, work title and time go into text views, and its head image is loaded with a default
 * avatar. The row's content area gets a click listener that opens that person's card.
 */
package com.mp.mp.mvp.ui.fragment;

import android.content.Context;
import android.widget.ImageView;

import com.mp.mp.R;
import com.mp.mp.image.ImageLoader;
import com.mp.mp.mvp.model.entity.LookmeBean;
import com.mp.mp.view.pullrecyclerview.PullRecyclerAdapter;
import com.mp.mp.view.pullrecyclerview.PullViewHolder;

import java.util.List;

class CollectmeAdapter extends PullRecyclerAdapter {

        final CollectmeFragment fragment;

        CollectmeAdapter(CollectmeFragment fragment, Context context, int layoutResId, List data) {
            super(context, layoutResId, data);
            this.fragment = fragment;
        }

        @Override
        protected void convert(PullViewHolder helper, Object ittm, int position) {
            // The data list must hold LookmeBean.ListBean entries; any other type throws
            // ClassCastException here.
            LookmeBean.ListBean item = (LookmeBean.ListBean) ittm;

            ImageView civ = helper.getItemView().findViewById(R.id.civ_headerImg);

            helper.setText(R.id.tv_companyName, item.getComName());
            helper.setText(R.id.tv_userName, item.getName());
            helper.setText(R.id.tv_position, item.getWorkName());
            helper.setText(R.id.tv_date, item.getCtime());
            ImageLoader.loadImage(fragment.getContext(), item.getHeadImgUrl(), civ, R.mipmap.ic_default_avatar);

            // A fresh listener is set on every bind, so a recycled row always opens the entry it
            // now shows.
            helper.getView(R.id.layout_content).setOnClickListener(new CollectmeItemClickListener(this, item));
        }
    }
