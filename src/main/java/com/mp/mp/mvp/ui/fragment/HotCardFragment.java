/*
 * Shows a paged list of hot cards fetched through SearchCardPresenter, ten per page. initData
 * requests page 1 and sets up an adapter over the shared cards list. showResult, the presenter's
 * callback, appends each page, recomputes totalPages from the server's count and advances page, so
 * page holds the next page to ask for. page, totalPages and loading are package-visible, and the
 * scroll listener is given this fragment. reloadData starts again from page 1, but only after
 * initData has finished. Tapping a card opens OtherCardDetailActivity with that card's uid.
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
import com.mp.mp.R;
import com.mp.mp.base.BaseFragment;
import com.mp.mp.di.component.DaggerSearchCardComponent;
import com.mp.mp.di.component.SearchCardComponent;
import com.mp.mp.d.contract.HotAndNearView;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.mvp.model.entity.HotAndNearCardBean;
import com.mp.mp.mvp.presenter.SearchCardPresenter;
import com.mp.mp.mvp.ui.activity.OtherCardDetailActivity;
import com.mp.mp.mvp.ui.adapter.SearchContentRVAdapter;

import java.util.ArrayList;
import java.util.List;

public class HotCardFragment extends BaseFragment<SearchCardPresenter> implements HotAndNearView {

    @BindView(R.id.hot_card_content_rv)
    RecyclerView hotCardContentRv;

    private SearchContentRVAdapter adapter;
    /**
     * The adapter wraps this same list, so it is cleared and refilled in place, never replaced.
     */
    private List<HotAndNearCardBean.DataBean.ListBean> cards = new ArrayList<>();
    /**
     * Next page to request, starting at 1. showResult advances it only when a page arrives with
     * items.
     */
    int page = 1;
    private final int pageSize = 10;
    /**
     * Page count from the last non-empty response; it stays 1 until one arrives.
     */
    int totalPages = 1;
    /**
     * Set at the end of initData. Until then reloadData does nothing, since no adapter exists yet.
     */
    private boolean dataLoaded = false;
    /** A scroll-triggered page is on its way; hideLoading, run when its request ends, clears it. */
    boolean loading;
    private RecyclerView.OnScrollListener scrollListener = new HotCardScrollListener(this);

    /**
     * Rounds the count up to whole pages. Example: 25 cards gives 25 % 10 = 5, so 25 / 10 + 1 = 3
     * pages; 30 gives exactly 3; 0 gives 0. It expects getData() to be non-null, which showResult
     * checks first.
     */
    private int calcPageCount(HotAndNearCardBean cardBean) {
        HotAndNearCardBean.DataBean data = cardBean.getData();
        int totalCount = data.getCount();
        boolean hasMore = false;
        if (totalCount % pageSize != 0) {  // 存在整除情况, 是整除就不需要更多页了
            hasMore = true;
        }
        int totalPage;
        if (hasMore) {
            totalPage = totalCount / pageSize + 1;
        } else {
            totalPage = totalCount / pageSize;
        }
        return totalPage;
    }

    public static HotCardFragment newInstance() {
        HotCardFragment fragment = new HotCardFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_hot_card, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // With no injected presenter, nothing is requested and no adapter or listeners are set up.
        if(null == mPresenter) {
            return;
        }

        page = 1; // 用第一页的卡片做初始数据
        mPresenter.loadCardList(ApiRequests.token, page, pageSize);
        adapter = new SearchContentRVAdapter(cards);
        hotCardContentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        hotCardContentRv.setAdapter(adapter);


        hotCardContentRv.addOnScrollListener(scrollListener);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(getActivity(), OtherCardDetailActivity.class);
            Bundle bundle = new Bundle();
            // The tapped card's uid goes out under the key "sendUid".
            bundle.putInt("sendUid", cards.get(position).getUid());
            intent.putExtras(bundle);
            this.launchActivity(intent);
        });

        this.dataLoaded = true;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        SearchCardComponent.SearchCardComponentBuilder builder =
                DaggerSearchCardComponent.builder();
        builder.appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void /*收到返回的数据*/ showResult(String callbackInterface, Object result) {
        // 校验是匹配哪个接口
        if (ApiRequests.isEqual("hotCard", callbackInterface)) {
            if(page == 1) { // 如果是读取第一页了, 就要清除旧有的数据
                cards.clear();
            }
            HotAndNearCardBean hotAndNearCardBean = (HotAndNearCardBean) result;
            HotAndNearCardBean.DataBean data = hotAndNearCardBean.getData();
            // A missing or empty list shows a message and refreshes the view, but leaves page and
            // totalPages unchanged, so the same page number stays next.
            if (hotAndNearCardBean.getData() == null || data.getList() == null || data.getList().size() == 0) {
                showMessage("未获取到数据");
                adapter.notifyDataSetChanged();
            } else {
                cards.addAll(data.getList());
                totalPages = calcPageCount(hotAndNearCardBean);
                // On page 1, setNewData binds the adapter to the refilled list; later pages only
                // signal that items were appended.
                if (page == 1) {
                    adapter.setNewData(cards);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // Example: once page 1 arrives with a count of 25, page becomes 2 and totalPages
                // is 3.
                ++page;
            }
        }
    }


    @Override
    public void hideLoading() {
        loading = false;
    }

    public void reloadData() {
        if(!this.dataLoaded) {
            return;
        }
        // Resetting to 1 makes the next showResult clear the list before adding the fresh first
        // page.
        page = 1;
        if(null != mPresenter) {
            mPresenter.loadCardList(ApiRequests.token, page, pageSize);
        }
    }

}
