/*
 * Builds the connections screen: a rotating banner filled from the server, a search bar that opens
 * the search screen, and a five-column grid of ten fixed industry categories. Two tabs swap a
 * hot-card and a nearby-card child fragment in one container. initData wires all of this and shows
 * the hot fragment first, and tab changes go through ConnectionsTabListener, which calls switchTo.
 * The banner loads through the presenter and comes back in showResult under the "banner" code, and
 * its autoplay follows the fragment's resume and pause.
 */
package com.mp.mp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.base.BaseFragment;
import com.mp.mp.di.component.DaggerSearchCardComponent;
import com.mp.mp.d.contract.HotAndNearView;
import com.mp.mp.module.view.banner.holder.BannerViewHolder;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.mvp.model.entity.BannerBean;
import com.mp.mp.mvp.model.entity.ConnectionCardTypeBean;
import com.mp.mp.mvp.presenter.SearchCardPresenter;
import com.mp.mp.mvp.ui.activity.CategoryListActivity;
import com.mp.mp.mvp.ui.activity.SearchCardActivity;
import com.mp.mp.mvp.ui.adapter.CardTypeRvAdapter;
import com.zhouwei.mzbanner.MZBannerView;

import java.util.ArrayList;
import java.util.List;

public class ConnectionsFragment extends BaseFragment<SearchCardPresenter> implements HotAndNearView {
    @BindView(R.id.back_btn_iv)
    ImageView backBtnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.top_banner_cb)
    MZBannerView topBannerCb;
    @BindView(R.id.search_bar_layout)
    ConstraintLayout searchBarLayout;
    @BindView(R.id.search_content_et)
    EditText searchContentEt;
    @BindView(R.id.card_type_table)
    TabLayout cardTypeTable;
    @BindView(R.id.card_type_rv)
    RecyclerView cardTypeRv;

    /**
     * Created in initData and kept so that switching shows and hides these same instances instead
     * of adding new ones.
     */
    HotCardFragment hotCardFragment;
    NearCardFragment nearCardFragment;


    /**
     * The child fragment currently visible; it is null until the first switch.
     */
    private Fragment currentFragment;
    private List<BannerBean.DataBean> banners = new ArrayList<>();

    /**
     * A fragment not yet added is added to the container under its class name while the current
     * one is hidden; an added one is shown while the current one is hidden. Children are only
     * hidden here, never removed, so they stay alive across tab switches.
     */
    private void switchFragment(Fragment fragment) {
        if (getActivity() == null) {
            return;
        }
        // The activity's fragment manager is used, not this fragment's child manager, so
        // fragment_container is looked up in the activity's views.
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            if (currentFragment != null)
                transaction.hide(currentFragment);
            transaction.add(R.id.fragment_container, fragment, fragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(fragment);
        }
        currentFragment = fragment;
        // commitAllowingStateLoss lets the switch proceed even after state was saved, though the
        // change may then be missing on restore.
        transaction.commitAllowingStateLoss();
    }

    // Lets the tab listener, a separate class, reach the private switchFragment.
    static void switchTo(ConnectionsFragment fragment, Fragment target) {
        fragment.switchFragment(target);
    }

    /**
     * Array order sets tab order: position 0 is hot cards and 1 is nearby cards.
     */
    private final int[] tabTitleResIds = {R.string.hot_card, R.string.nearby_cards};
    /**
     * Paired by index with cardTypeNames; both hold ten entries, and createCardTypes walks the
     * length of this icon array.
     */
    private final int[] iconResIds = {R.drawable.cate_icon_01, R.drawable.cate_icon_02, R.drawable.cate_icon_03, R.drawable.cate_icon_04,
            R.drawable.cate_icon_05, R.drawable.cate_icon_06, R.drawable.cate_icon_07, R.drawable.cate_icon_08, R.drawable.cate_icon_09, R.drawable.cate_icon_10};
    private final String[] cardTypeNames = new String[]{"IT互联网", "农业牧渔", "政府", "能源矿产", "文化传媒",
            "服务业", "交通物流", "加工制造", "工艺美术", "文化教育"};
    private List<ConnectionCardTypeBean> cardTypes = new ArrayList<>();
    private CardTypeRvAdapter cardTypeAdapter;

    public static ConnectionsFragment newInstance() {
        ConnectionsFragment fragment = new ConnectionsFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_connection, container, false);
    }

    /**
     * Builds one bean per index; for example, index 0 takes cate_icon_01 and the first name in
     * cardTypeNames.
     */
    private List<ConnectionCardTypeBean> createCardTypes(){
        List<ConnectionCardTypeBean> cardTypes = new ArrayList<>();
        for (int i = 0; i < iconResIds.length; i++){
            ConnectionCardTypeBean bean = new ConnectionCardTypeBean();
            bean.setIconId(iconResIds[i]);
            bean.setName(cardTypeNames[i]);
            cardTypes.add(bean);
        }
        return cardTypes;
    }

    private void initTabs() {
        // Tabs are cleared first so a repeated call does not add duplicates; without an activity
        // the table is left empty.
        cardTypeTable.removeAllTabs();
        if (getActivity() == null){
            return;
        }
        for (int i = 0; i < tabTitleResIds.length; i++) {
            // Each tab gets a custom view inflated with no parent, and its title goes into that
            // view's tv_4 text.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_connection_fragment_table_layout, null);
            TextView tv = view.findViewById(R.id.tv_4);
            TabLayout.Tab tab = cardTypeTable.newTab();
            tab.setCustomView(view);
            tv.setText(getActivity().getResources().getString(tabTitleResIds[i]));
            cardTypeTable.addTab(tab);
        }
    }

    private void initBanner() {
        topBannerCb.setIndicatorRes(R.drawable.shape_normal_indicator, R.drawable.shape_selected_indicator);
        // Pages advance every 4000 ms; autoplay itself starts in onResume.
        topBannerCb.setDelayedTime(4000);
    }

    private void createFragments() {
        hotCardFragment = HotCardFragment.newInstance();
        nearCardFragment = NearCardFragment.newInstance();
    }

    /**
     * Order matters here: the child fragments must exist before switchFragment runs, and the tab
     * listener is added only after the tabs, so the selection made while adding them does not
     * reach it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getActivity() == null) {
            return;
        }
        backBtnIv.setVisibility(View.INVISIBLE);
        titleTv.setText(R.string.connections);
        searchContentEt.setHint(R.string.search_contacts);
        searchContentEt.setEnabled(false);
        searchBarLayout.setOnClickListener(v -> launchActivity(new Intent(getActivity(), SearchCardActivity.class)));
        createFragments();
        initBanner();
        initTabs();
        cardTypes = createCardTypes();
        cardTypeAdapter = new CardTypeRvAdapter(cardTypes);
        cardTypeRv.setAdapter(cardTypeAdapter);
        // With five columns, the ten categories fill two rows.
        cardTypeRv.setLayoutManager(new GridLayoutManager(getContext(),5));
        cardTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), CategoryListActivity.class);
            Bundle bundle = new Bundle();
            // The category's display name goes to the list screen as sendIndustry.
            bundle.putString("sendIndustry",cardTypes.get(position).getName());
            intent.putExtras(bundle);
            launchActivity(intent);
        });
        cardTypeTable.addOnTabSelectedListener(new ConnectionsTabListener(this));
        // Hot cards shows first, matching tab 0.
        switchFragment(hotCardFragment);
        if (mPresenter != null) {
            // Skipped when no presenter was injected; unlike CardsFragment, the token is not
            // checked for emptiness.
            mPresenter.loadBanner(ApiRequests.token);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchCardComponent.builder().appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showResult(String outtypeCode, Object object) {
        // Only the banner reply is handled.
        if (ApiRequests.isEqual("banner", outtypeCode)) {
            // Cleared first so that a repeated reply replaces the pages instead of extending them.
            banners.clear();
            List<BannerBean.DataBean> list = ((BannerBean) object).getData();
            banners.addAll(list);
            // BannerViewHolder::new supplies the holder the banner view uses for its pages.
            topBannerCb.setPages(banners, BannerViewHolder::new);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Autoplay stops while the fragment is paused and starts again in onResume.
        topBannerCb.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        topBannerCb.start();
    }
}
