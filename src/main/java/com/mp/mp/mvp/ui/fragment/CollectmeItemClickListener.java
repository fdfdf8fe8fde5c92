/*
 * Opens OtherCardDetailActivity for a row's entry when its content area is tapped. The entry's uid
 * goes into a bundle under "sendUid", and the activity starts through the owning fragment's
 * launchActivity.
 */
package com.mp.mp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mp.mp.mvp.model.entity.LookmeBean;
import com.mp.mp.mvp.ui.activity.OtherCardDetailActivity;

class CollectmeItemClickListener implements View.OnClickListener {

        final CollectmeAdapter adapter;

        /**
         * Captured when the row is bound, so the click uses that entry's uid.
         */
        final LookmeBean.ListBean item;

        CollectmeItemClickListener(CollectmeAdapter adapter, LookmeBean.ListBean item) {
            this.adapter = adapter;
            this.item = item;
        }


        @Override
        public void onClick(View view) {
            Intent intent = new Intent(adapter.fragment.getActivity(), OtherCardDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("sendUid", item.getUid());
            intent.putExtras(bundle);
            adapter.fragment.launchActivity(intent);
        }
    }
