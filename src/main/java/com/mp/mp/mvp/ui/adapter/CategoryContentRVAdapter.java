/*
 * Binds one contact card per row: it loads the avatar from its URL with a default fallback, then
 * puts the name, mobile and company name into the same view ids that the type 2 card row uses.
 */
package com.mp.mp.mvp.ui.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mp.mp.R;
import com.mp.mp.image.ImageLoader;
import com.mp.mp.mvp.model.entity.CardTypeDataBean;

public class CategoryContentRVAdapter extends BaseQuickAdapter<CardTypeDataBean.DataBean, BaseViewHolder> {


    /**
     * Being protected, only subclasses or classes in this package can create it, and it starts
     * with no data list.
     */
    protected CategoryContentRVAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardTypeDataBean.DataBean item) {
        ImageView view = helper.getView(R.id.thumbnail_iv);
        ImageLoader.loadImage(mContext, Uri.parse(item.getHeadImgUrl()), view,
                R.mipmap.ic_default_avatar, 8);
        helper.setText(R.id.tv_cards_multi2_name, item.getName());
        helper.setText(R.id.tv_cards_multi2_phone, item.getMobile());
        helper.setText(R.id.tv_cards_multi2_company, item.getComName());
    }
}
