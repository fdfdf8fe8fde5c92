/*
 * Shows search results with the same item_cards_multi2 row as contacts in the card list, binding
 * an avatar, name, mobile and company name for each result.
 */
package com.mp.mp.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mp.mp.R;
import com.mp.mp.image.ImageLoader;
import com.mp.mp.mvp.model.entity.HotAndNearCardBean;

import java.util.List;

public class SearchContentRVAdapter extends BaseQuickAdapter<HotAndNearCardBean.DataBean.ListBean, BaseViewHolder> {

    public SearchContentRVAdapter(@Nullable List<HotAndNearCardBean.DataBean.ListBean> data) {
        super(R.layout.item_cards_multi2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotAndNearCardBean.DataBean.ListBean item) {
        ImageView view = helper.getView(R.id.thumbnail_iv);
        // Unlike the other card adapters, the URL string goes to ImageLoader without Uri.parse and
        // without the extra trailing argument.
        ImageLoader.loadImage(mContext, item.getHeadImgUrl(), view,
                R.mipmap.ic_default_avatar);
        helper.setText(R.id.tv_cards_multi2_name, item.getName());
        helper.setText(R.id.tv_cards_multi2_phone, item.getMobile());
        helper.setText(R.id.tv_cards_multi2_company, item.getComName());
    }
}
