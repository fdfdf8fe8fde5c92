/*
 * Keeps tab selection and pager position in step both ways: the page-change listener added in the
 * constructor moves the indicator, and each tab's click listener moves the pager. setAdapter
 * builds the tabs from IndicatorFragmentAdapter and gives its wrapped FragmentPagerAdapter to the
 * pager.
 */
package com.mp.mp.view.IndicatorView;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

/**
 * Ties a FixedIndicatorView to a ViewPager: the adapter gives both the tab views and the pages,
 * a tapped tab shows its page and a shown page selects its tab.
 */
public class IndicatorViewPager {
    private final FixedIndicatorView indicatorView;
    private final ViewPager viewPager;

    public IndicatorViewPager(FixedIndicatorView indicatorView, ViewPager viewPager) {
        this.indicatorView = indicatorView;
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorView.setCurrentItem(position);
            }
        });
    }

    public void setAdapter(IndicatorFragmentAdapter adapter) {
        // Clearing first keeps a second setAdapter call from adding duplicate tabs.
        indicatorView.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = adapter.getView(i, null, indicatorView, i);
            // Java lambdas need an effectively final copy of the loop index, so each tab opens its
            // own page.
            int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            indicatorView.addTab(tab);
        }
        viewPager.setAdapter(adapter.pagerAdapter);
        // Sets the starting tab directly, 0 for a fresh pager, instead of relying on a
        // page-selected event.
        indicatorView.setCurrentItem(viewPager.getCurrentItem());
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
        // Set directly too, so the tabs follow even when the pager reports no page change.
        indicatorView.setCurrentItem(item);
    }

    /** Gives the tab view and the page fragment of each position. */
    public abstract static class IndicatorFragmentAdapter {
        final FragmentPagerAdapter pagerAdapter;

        public IndicatorFragmentAdapter(FragmentManager fragmentManager) {
            // Both the tab row and the pages read getCount, so their counts always agree.
            pagerAdapter = new FragmentPagerAdapter(fragmentManager) {
                @Override
                public Fragment getItem(int position) {
                    return IndicatorFragmentAdapter.this.getItem(position);
                }

                @Override
                public int getCount() {
                    return IndicatorFragmentAdapter.this.getCount();
                }
            };
        }

        public abstract View getView(int position, View convertView, ViewGroup container, int id);

        public abstract int getCount();

        public abstract Fragment getItem(int position);
    }
}
