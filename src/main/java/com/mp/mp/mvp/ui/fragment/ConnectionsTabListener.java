/*
 * Swaps the visible child fragment when a tab is chosen: tab 0 shows the hot card fragment and
 * reloads it, and tab 1 shows the near card fragment and refreshes it. Other positions are
 * ignored.
 */
package com.mp.mp.mvp.ui.fragment;

import android.support.design.widget.TabLayout;

class ConnectionsTabListener implements TabLayout.OnTabSelectedListener {

    final ConnectionsFragment fragment;

    ConnectionsTabListener(ConnectionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        switch (tab.getPosition()) {
            case 0:
                ConnectionsFragment.switchTo(fragment, fragment.hotCardFragment);
                fragment.hotCardFragment.reloadData();
                break;
            case 1:
                ConnectionsFragment.switchTo(fragment, fragment.nearCardFragment);
                // NearCardFragment.refresh does nothing until its initData has run.
                fragment.nearCardFragment.refresh();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting a tab does not reload it.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
