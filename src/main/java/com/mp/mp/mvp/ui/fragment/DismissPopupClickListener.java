/*
 * Click handler that dismisses the given MainFragment's popup window when it is showing and
 * otherwise does nothing; it reads popupWindow at click time, not when it is constructed.
 */
package com.mp.mp.mvp.ui.fragment;

import android.view.View;

class DismissPopupClickListener implements View.OnClickListener {
    final MainFragment fragment;

    DismissPopupClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.popupWindow.isShowing()){
            if (fragment.popupWindow != null) {
                fragment.popupWindow.dismiss();
            }
        }
    }
}
