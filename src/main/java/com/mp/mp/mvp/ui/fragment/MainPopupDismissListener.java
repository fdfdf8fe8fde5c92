/*
 * Restores the fragment's window alpha to 1.0, fully opaque, each time the popup window is
 * dismissed.
 */
package com.mp.mp.mvp.ui.fragment;

import android.widget.PopupWindow;

class MainPopupDismissListener implements PopupWindow.OnDismissListener {

        final MainFragment fragment;

        MainPopupDismissListener(MainFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onDismiss() {
            fragment.setWindowAlpha(1.0f);
        }
    }
