/*
 * Shows a paged list of nearby cards. It requests pages from the presenter with the app's stored
 * longitude and latitude, appends each reply's entries to items for the adapter to show, and opens
 * a card's detail screen on tap. Paging state is page, the next page to request, and totalPages,
 * worked out from the reply's count. Scrolling to the end and refresh both send further requests,
 * but initData must run first because it creates the adapter and sets hasLoaded.
 */
package com.mp.mp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.APP;
import com.mp.mp.R;
import com.mp.mp.base.BaseFragment;
import com.mp.mp.d.contract.HotAndNearView;
import com.mp.mp.di.component.DaggerSearchCardComponent;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.mvp.model.entity.HotAndNearCardBean;
import com.mp.mp.mvp.presenter.SearchCardPresenter;
import com.mp.mp.mvp.ui.activity.OtherCardDetailActivity;
import com.mp.mp.mvp.ui.adapter.SearchContentRVAdapter;

import java.util.ArrayList;
import java.util.List;

public class NearCardFragment extends BaseFragment<SearchCardPresenter> implements HotAndNearView {
    @BindView(R.id.near_card_content_rv)
    RecyclerView nearCardContentRv;

    /**
     * The adapter is given this same list, so adding to it or clearing it changes what is shown
     * after a notify.
     */
    private List<HotAndNearCardBean.DataBean.ListBean> items = new ArrayList<>();
    private SearchContentRVAdapter searchAdapter;

    /**
     * Next page to request; starts at 1 and grows by one after each non-empty reply.
     */
    int page = 1;
    private final int pageSize = 10;

    /**
     * Set at the end of initData; refresh does nothing while it is false.
     */
    private boolean hasLoaded;
    /** A scroll-triggered page is on its way; hideLoading, run when its request ends, clears it. */
    private boolean loading;
    /**
     * Page count from the last non-empty reply; scroll requests stop once page exceeds it.
     */
    int totalPages = 1;

    public static NearCardFragment newInstance() {
        return new NearCardFragment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_near_card, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without a presenter nothing is set up: no adapter, no listeners, and hasLoaded stays
        // false.
        if (null == this.mPresenter) {
            return;
        }
        // Coordinates are sent as strings with a fixed "3000" argument; the scroll listener and
        // refresh send the same arguments.
        mPresenter.loadNearCardList(ApiRequests.token, String.valueOf(APP.longitude), String.valueOf(APP.latitude), "3000", page, pageSize);

        searchAdapter = new SearchContentRVAdapter(items);
        nearCardContentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        nearCardContentRv.setAdapter(searchAdapter);
        nearCardContentRv.addOnScrollListener(scrollListener);

        // Looks up the uid in items by the tapped position and sends it under "sendUid".
        searchAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), OtherCardDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("sendUid", items.get(position).getUid());
            intent.putExtras(bundle);
            launchActivity(intent);
        });
        hasLoaded = true;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchCardComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showResult(String msgTag, Object object) {
        if (ApiRequests.isEqual("nearCard", msgTag)) {
            // A page-1 reply replaces the list, so a refresh does not stack new entries onto old
            // ones.
            if (page == 1) {
                items.clear();
            }
            HotAndNearCardBean hotAndNearCardBean = (HotAndNearCardBean) object;
            HotAndNearCardBean.DataBean data = hotAndNearCardBean.getData();
            // An empty or missing list leaves page unchanged; after a page-1 reply the cleared
            // list is shown empty.
            if (hotAndNearCardBean.getData() != null && data.getList() != null && data.getList().size() != 0) {
                items.addAll(data.getList());
                totalPages = calculatePageCount(hotAndNearCardBean);
                if (page == 1) {
                    // Page 1 hands the list to the adapter again; later pages only notify, because
                    // their entries were appended to the same list.
                    searchAdapter.setNewData(items);
                } else {
                    searchAdapter.notifyDataSetChanged();
                }
                // After page 2 arrives, for example, page becomes 3 and the next scroll to the end
                // asks for page 3.
                page++;
            } else {
                showMessage("未获取到数据");
                searchAdapter.notifyDataSetChanged();
            }
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    int lastVisibleItemPosition = -1;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }
                    // A request is sent only if the loading flag is clear, which blocks a second
                    // request for the same page; past totalPages only the all-loaded message
                    // shows.
                    if (lastVisibleItemPosition != -1 && lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        if (page <= totalPages) {
                            if (null != mPresenter && !loading) {
                                loading = true;   // until this page's reply ends
                                mPresenter.loadNearCardList(ApiRequests.token, String.valueOf(APP.longitude), String.valueOf(APP.latitude), "3000", page, pageSize);
                            }
                        } else {
                            showMessage("数据已经全部加载完毕");
                        }
                    }
                    break;
            }
        }
    };

    private int calculatePageCount(HotAndNearCardBean hotAndNearCardBean) {
        HotAndNearCardBean.DataBean data = hotAndNearCardBean.getData();
        // Rounds count up to whole pages: a count of 25 gives 2 + 1 = 3, and a count of 30 gives
        // 3.
        int pageCount = (data.getCount() % pageSize == 0) ? data.getCount() / pageSize : data.getCount() / pageSize + 1;
        return pageCount;
    }

    @Override
    public void hideLoading() {
        // The only place loading is cleared, which lets scrolling request again.
        loading = false;
    }

    public void refresh() {
        if (hasLoaded == false) {
            return;
        }
        // Only page is reset here; items is cleared when the page-1 reply reaches showResult.
        page = 1;
        if (null != mPresenter) {
            mPresenter.loadNearCardList(ApiRequests.token, String.valueOf(APP.longitude), String.valueOf(APP.latitude), "3000", page, pageSize);
        }
    }
}
