/*
 * Fills each HomeListBean row with its title and image, loading the image with Glide into the
 * row's icon view through the owning fragment's context.
 */
package com.mp.mp.mvp.ui.fragment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.mp.mp.R;
import com.mp.mp.base.BaseAdapter;
import com.mp.mp.base.ViewHolder;
import com.mp.mp.mvp.model.entity.HomeListBean;

import java.util.List;

class HomeListAdapter extends BaseAdapter<HomeListBean> {

        final MainFragment fragment;

        HomeListAdapter(MainFragment fragment, Context context, List<HomeListBean> datas, int layoutId) {
            super(context, datas, layoutId);
            this.fragment = fragment;
        }

        @Override
        public void convert(ViewHolder holder, int position, HomeListBean item) {
            TextView tvTitle = holder.getView(R.id.tv_title);
            ImageView ivIcon = holder.getView(R.id.iv_localImg);

            tvTitle.setText(item.getTitle());
            // The img value becomes an Integer, which Glide loads as a drawable resource id rather
            // than as a URL.
            Glide.with(fragment.mContext).load(Integer.valueOf(item.getImg())).into(ivIcon);
        }
    }
