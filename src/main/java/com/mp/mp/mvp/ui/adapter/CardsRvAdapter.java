/*
 * Renders one flat list that mixes two row kinds. Type 1 rows show only an industry name, and type
 * 2 rows show a contact's avatar, name, mobile and nick name. Each item's item type picks both the
 * layout and the fields that get bound, so the caller must set it before the list is shown.
 */
package com.mp.mp.mvp.ui.adapter;

import android.net.Uri;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mp.mp.R;
import com.mp.mp.image.ImageLoader;
import com.mp.mp.mvp.model.entity.CardsBean;

import java.util.List;

public class CardsRvAdapter extends BaseMultiItemQuickAdapter<CardsBean.DataBean.ListBean, BaseViewHolder> {
    public CardsRvAdapter(@Nullable List<CardsBean.DataBean.ListBean> data) {
        super(data);

        // Types 1 and 2 must match the values CardsFragment assigns; an item with any other type
        // falls to the default case in convert and gets no fields bound.
        addItemType(1, R.layout.item_cards_multi1);
        addItemType(2, R.layout.item_cards_multi2);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardsBean.DataBean.ListBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                helper.setText(R.id.tv_cards_multi1_industry, item.getIndustry());
                break;
            case 2:
                ImageView view = helper.getView(R.id.thumbnail_iv);
                // The avatar URL string is parsed into a Uri and loaded with the default avatar as
                // placeholder; the final argument 8 is passed to ImageLoader as is.
                ImageLoader.loadImage(mContext, Uri.parse(item.getHeadImgUrl()), view,
                        R.mipmap.ic_default_avatar, 8);
                helper.setText(R.id.tv_cards_multi2_name, item.getName());
                helper.setText(R.id.tv_cards_multi2_phone, item.getMobile());
                helper.setText(R.id.tv_cards_multi2_company, item.getNickName());
                break;
            default:
                break;
        }
    }
}
