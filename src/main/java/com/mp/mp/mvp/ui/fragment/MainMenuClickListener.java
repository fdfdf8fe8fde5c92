/*
 * Maps taps on list positions 0 to 3 to actions. Position 0 opens EditCardActivity and position 1
 * shows the fragment's popup. Positions 2 and 3 open MyCardActivity and SetStyleActivity with the
 * fragment's userBean attached under "userBean". Any other position does nothing.
 */
package com.mp.mp.mvp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.mp.mp.base.BaseAdapter;
import com.mp.mp.mvp.ui.activity.EditCardActivity;
import com.mp.mp.mvp.ui.activity.MyCardActivity;
import com.mp.mp.mvp.ui.activity.SetStyleActivity;

class MainMenuClickListener implements BaseAdapter.OnItemClickListener {

        final MainFragment fragment;

        MainMenuClickListener(MainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClick(RecyclerView parent, View view, int position) {
            // Declared once outside the switch so that cases 2 and 3 can both assign it.
            Intent intent;
            switch (position) {
                case 0:
                    // Started with no extras, unlike cases 2 and 3.
                    ArmsUtils.startActivity(EditCardActivity.class);
                    break;
                case 1:
                    fragment.showPopup();
                    break;
                case 2:
                    intent = new Intent(fragment.mContext, MyCardActivity.class);
                    // Both activities read the same "userBean" key, so renaming it here means
                    // changing it in case 3 too.
                    intent.putExtra("userBean", fragment.userBean);
                    ArmsUtils.startActivity(intent);

                    break;
                case 3:
                    intent = new Intent(fragment.mContext, SetStyleActivity.class);
                    intent.putExtra("userBean", fragment.userBean);
                    ArmsUtils.startActivity(intent);
                    break;
            }
        }
    }
