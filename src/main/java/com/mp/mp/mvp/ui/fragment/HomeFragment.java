/*
 * Hosts the four bottom tabs of the home screen. On a first start it creates one child fragment
 * per tab and loads all of them into home_container. After a restore it finds the existing
 * children instead. The fragments array is the state shared between initData and the navigation
 * listener. The listener maps each menu id to one slot and has the Fragmentation library show that
 * child and hide the one on screen. initData uses homeBottom, so it must run after the view is
 * bound.
 */
package com.mp.mp.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.base.BaseFragment;
import com.mp.mp.app.utils.ColorStates;

import me.yokeyword.fragmentation.ISupportFragment;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.home_bottom)
    BottomNavigationViewEx homeBottom;

    /**
     * Slot order is fixed: MainFragment, CardsFragment, ConnectionsFragment, MineFragment. The
     * menu-id switch below depends on it.
     */
    private ISupportFragment[] fragments = new ISupportFragment[4];


    public static HomeFragment newInstance() {
        // An empty Bundle is attached, so the fragment's arguments are non-null.
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_home, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // When this returns null, all four tabs are created and passed to loadMultipleRootFragment with index 0.
        // Otherwise each slot is filled from findChildFragment for its own class, in the same order.
        MainFragment mainFragment = findChildFragment(MainFragment.class);
        if (mainFragment == null) {
            fragments[0] = MainFragment.newInstance();
            fragments[1] = CardsFragment.newInstance();
            fragments[2] = ConnectionsFragment.newInstance();
            fragments[3] = MineFragment.newInstance();

            // Index 0 makes MainFragment the visible tab; the other three are added but hidden.
            loadMultipleRootFragment(R.id.home_container, 0, fragments);
        } else {
            // 这里需要拿到fragments的引用
            fragments[0] = mainFragment;
            fragments[1] = findChildFragment(CardsFragment.class);
            fragments[2] = findChildFragment(ConnectionsFragment.class);
            fragments[3] = findChildFragment(MineFragment.class);
        }

        homeBottom.enableAnimation(false);
        homeBottom.enableShiftingMode(false);
        homeBottom.enableItemShiftingMode(false);

        homeBottom.setIconSize(20.0F);
        homeBottom.setTextSize(12.0F);
        // One color state list drives both the label color and the icon tint, so a selected item's
        // text and icon change together.
        homeBottom.setItemTextColor(ColorStates.getColorStateList(mContext));
        homeBottom.setItemIconTintList(ColorStates.getColorStateList(mContext));
        homeBottom.setOnNavigationItemSelectedListener(item -> {
            int itemId = item.getItemId();

            ISupportFragment showFragment;
            switch (itemId) {
                case R.id.navigation_home:
                    showFragment = fragments[0];
                    break;
                case R.id.navigation_cards:
                    showFragment = fragments[1];
                    break;
                case R.id.navigation_connections:
                    showFragment = fragments[2];
                    break;
                case R.id.navigation_mine:
                    showFragment = fragments[3];
                    break;
                default:
                    // An unknown id shows nothing new, yet returning true still marks that item as
                    // selected.
                    return true;
            }

            // Example: tapping navigation_cards passes fragments[1], the CardsFragment, which is
            // shown while the current tab is hidden.
            showHideFragment(showFragment);

            return true;
        });
    }
}
