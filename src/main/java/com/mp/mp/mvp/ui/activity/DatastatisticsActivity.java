/*
 * Shows a three-tab statistics screen in which a FixedIndicatorView tab strip and a ViewPager are
 * linked through an IndicatorViewPager. The page to open first comes from the integer in the "flg"
 * intent extra. initData reads that index, builds the FragmentAdapter and then calls setupTabs,
 * which wires the adapter, picks the start page and adds the scroll bar. The adapter builds each
 * tab's fragment lazily and keeps it in an activity field, so each tab gets its own fragment and
 * reuses it.
 */
package com.mp.mp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.app.utils.DensityUtils;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.di.component.DatastatisticsComponent;
import com.mp.mp.d.contract.DefaultView;
import com.mp.mp.mvp.presenter.DatastatisticsPresenter;
import com.mp.mp.mvp.ui.fragment.CollectmeFragment;
import com.mp.mp.mvp.ui.fragment.IreadFragment;
import com.mp.mp.mvp.ui.fragment.LookMeFragment;
import com.mp.mp.view.IndicatorView.ColorScrollBar;
import com.mp.mp.view.IndicatorView.FixedIndicatorView;
import com.mp.mp.view.IndicatorView.IndicatorViewPager;
import com.mp.mp.view.IndicatorView.TransitionColorListener;

public class DatastatisticsActivity extends BaseActivity<DatastatisticsPresenter> implements DefaultView, View.OnClickListener {
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.sliding_tabs)
    FixedIndicatorView sliding_tabs;
    @BindView(R.id.vp_main)
    ViewPager viewpager;
    private FragmentAdapter pagerAdapter;
    /**
     * The tab labels in page order; index 0, 1 and 2 match the fragments returned by getItem for
     * the same position.
     */
    private String[] tabTitles = {"看过我", "收藏我", "我看过"};
    /**
     * Fixed at 3 from tabTitles; it sets the adapter's page count and the pager's offscreen limit.
     */
    private final int tabCount = tabTitles.length;
    /**
     * The page shown first; it is replaced by the parsed intent extra in initData.
     */
    private int tabIndex = 0;
    private LookMeFragment lookMeFragment;
    private CollectmeFragment collectmeFragment;
    private IreadFragment ireadFragment;
    private String flag;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DatastatisticsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_datastatistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        flag = getIntent().getStringExtra("flg");
        // The "flg" extra must hold a decimal integer, or parseInt throws NumberFormatException;
        // for example "1" opens the second tab.
        tabIndex = Integer.parseInt(flag);
        tv_title_name.setText("数据统计");
        pagerAdapter = new FragmentAdapter(getSupportFragmentManager());
        setupTabs();
        rl_finish.setOnClickListener(this);
    }

    private void setupTabs() {
        int selectColor = ContextCompat.getColor(this, R.color.colorPrimary);
        int unSelectColor = ContextCompat.getColor(this, R.color.colorPrimary);
        TransitionColorListener transitionListener = new TransitionColorListener();
        transitionListener.setColor(selectColor, unSelectColor);
        sliding_tabs.setOnTransitionListener(transitionListener);
        // A limit of 3 keeps every page attached, so swiping between tabs never destroys and
        // recreates a fragment's view.
        viewpager.setOffscreenPageLimit(tabCount);
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(sliding_tabs, viewpager);
        indicatorViewPager.setAdapter(pagerAdapter);
        //设置当前page
        indicatorViewPager.setCurrentItem(tabIndex, false);
        // The indicator bar is 2dp high; dp2px turns the dp values into pixels for this screen's
        // density.
        ColorScrollBar scrollBar =new ColorScrollBar(this, R.drawable.tab_scroll_bar_color, DensityUtils.dp2px(this, 2.0F));
        scrollBar.setWidth(DensityUtils.dp2px(this, 40.0F));
        sliding_tabs.setScrollBar(scrollBar);

    }

    /**
     * Supplies both the tab header views and the page fragments to the IndicatorViewPager, reading
     * the activity's titles and fragment fields.
     */
    private class FragmentAdapter extends IndicatorViewPager.IndicatorFragmentAdapter {
        public FragmentAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup container, int id) {
            // A recycled header view is reused, and only its label is reset for the new position.
            if (convertView == null) {
                convertView = LayoutInflater.from(DatastatisticsActivity.this).inflate(R.layout.item_tab_tag, container, false);
            }
            TextView textView = convertView.findViewById(R.id.tv_tag_name);
            textView.setText(tabTitles[position]);
            return convertView;
        }

        @Override
        public int getCount() {
            return tabCount;
        }

        @Override
        public Fragment getItem(int position) {
            // Each case creates its fragment once and caches it in an activity field, so later
            // calls for the same position return the same instance.
            Fragment fragment;
            switch (position) {
                case 0:
                    if (lookMeFragment == null) {
                        lookMeFragment = new LookMeFragment();
                    }
                    fragment = lookMeFragment;
                    break;
                case 1:
                    if (collectmeFragment == null) {
                        collectmeFragment = new CollectmeFragment();
                    }
                    fragment = collectmeFragment;
                    break;
                case 2:
                    if (ireadFragment == null) {
                        ireadFragment = new IreadFragment();
                    }
                    fragment = ireadFragment;
                    break;
                // Positions outside 0 to 2 fall back to the first tab's fragment instead of
                // returning null.
                default:
                    if (lookMeFragment == null) {
                        lookMeFragment = new LookMeFragment();
                    }
                    fragment = lookMeFragment;
                    break;
            }
            return fragment;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                finish();
                break;
        }
    }

}
