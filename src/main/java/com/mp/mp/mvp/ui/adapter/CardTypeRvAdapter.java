/*
 * Binds each category entry to one item_card_type row, showing its icon and its name; the rows
 * come from the list passed to the constructor.
 */
package com.mp.mp.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mp.mp.R;
import com.mp.mp.mvp.model.entity.ConnectionCardTypeBean;

import java.util.List;

public class CardTypeRvAdapter extends BaseQuickAdapter<ConnectionCardTypeBean, BaseViewHolder> {

    public CardTypeRvAdapter(@Nullable List<ConnectionCardTypeBean> data) {
        super(R.layout.item_card_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConnectionCardTypeBean item) {
        // The icon is a drawable resource id, not a URL, so it is set directly and no image
        // loading happens.
        helper.setImageResource(R.id.card_type_icon_iv, item.getIconId());
        helper.setText(R.id.card_type_name_tv, item.getName());
    }
}
