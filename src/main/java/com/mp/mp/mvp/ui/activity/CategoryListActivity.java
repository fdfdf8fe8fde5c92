/*
 * Lists cards for one industry taken from the launching intent's sendIndustry extra, loading pages
 * of pageSize items through SearchCardPresenter. Results come back through showResult, which
 * routes the industryCard response to handleDataResult. That method clears dataList on page 1,
 * appends the new items, updates pageCount and advances pageIndex. Pull-to-refresh resets
 * pageIndex to 1, and tapping an item opens OtherCardDetailActivity with the card's uid.
 */
package com.mp.mp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.d.contract.HotAndNearView;
import com.mp.mp.di.component.DaggerSearchCardComponent;
import com.mp.mp.mvp.model.entity.HotAndNearCardBean;
import com.mp.mp.mvp.presenter.SearchCardPresenter;
import com.mp.mp.mvp.ui.adapter.SearchContentRVAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategoryListActivity extends BaseActivity<SearchCardPresenter> implements HotAndNearView {

    @BindView(R.id.back_btn_iv)
    ImageView backBtnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.m_refreshLayout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.category_content_rv)
    RecyclerView categoryContentRv;

    String industry;

    private SearchContentRVAdapter contentAdapter;
    private List<HotAndNearCardBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; handleDataResult advances it only after a page that
     * contains items.
     */
    int pageIndex = 1;
    private final int pageSize = 100;
    int pageCount = 1;
    private RecyclerView.OnScrollListener scrollListener;

    public CategoryListActivity() {
        // The listener is built here with a reference to this activity, but it is attached to the
        // RecyclerView only in initData.
        scrollListener = new CategoryScrollListener(this);
    }

    private int getTotalPages(HotAndNearCardBean hotAndNearCardBean) {
        HotAndNearCardBean.DataBean data = hotAndNearCardBean.getData();
        // Ceiling division of count by pageSize. For count 250, 250 % 100 is 50, so the result is
        // 250 / 100 + 1 = 3 pages; count 200 gives 2, and count 0 gives 0.
        int totalPages = (data.getCount() % pageSize != 0) ? 1 : 0;
        if (totalPages != 0) {
            return data.getCount() / pageSize + 1;
        } else {
            return data.getCount() / pageSize;
        }
    }

    private void handleDataResult(HotAndNearCardBean hotAndNearCardBean) {
        if (mRefreshLayout != null) {
            if (mRefreshLayout.isRefreshing()) {
                mRefreshLayout.setRefreshing(false);  /*去掉正在刷新*/
            }
        }
        // A first-page result replaces the list, so a refresh drops the old items before the new
        // ones are appended.
        if (pageIndex == 1) {
            dataList.clear();  /*新建的list清空*/
        }
        HotAndNearCardBean.DataBean data = hotAndNearCardBean.getData();
        // An empty or missing page leaves pageIndex and pageCount unchanged; on page 1 the cleared
        // list is still redrawn, so the screen empties.
        if (hotAndNearCardBean.getData() == null || data.getList() == null || data.getList().size() == 0) {
            showMessage("未获取到数据");
            contentAdapter.notifyDataSetChanged();
            return;
        }
        dataList.addAll(data.getList());
        pageCount = getTotalPages(hotAndNearCardBean);

        if (pageIndex == 1) {
            // The adapter gets the same dataList it was built with; later pages only need a redraw
            // because dataList was already extended in place.
            contentAdapter.setNewData(dataList);
        } else {
            contentAdapter.notifyDataSetChanged();
        }
        pageIndex++;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle extras = this.getIntent().getExtras();
        // Without extras, industry stays null and no first request is made; the refresh listener
        // below still calls the presenter with that null industry.
        if (extras != null) {
            industry = extras.getString("sendIndustry");
            if (mPresenter != null) {
                mPresenter.loadCardListByType(ApiRequests.token,industry, pageIndex, pageSize);
            }
        }
        mRefreshLayout.setOnRefreshListener(() -> {
            // Resetting to page 1 makes the next result clear dataList and call setNewData.
            pageIndex = 1;
            if (mPresenter != null) {
                mPresenter.loadCardListByType(ApiRequests.token,industry, pageIndex, pageSize);
            }
        });
        backBtnIv.setOnClickListener(v -> finish());
        titleTv.setText(industry);
        contentAdapter =new SearchContentRVAdapter(dataList);
        categoryContentRv.setLayoutManager(new LinearLayoutManager(this));
        categoryContentRv.setAdapter(contentAdapter);
        categoryContentRv.addOnScrollListener(scrollListener);
        contentAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent cardDetailIntent = new Intent(CategoryListActivity.this, OtherCardDetailActivity.class);
            Bundle cardBundle = new Bundle();
            // position indexes dataList directly, since the adapter was constructed with that same
            // list.
            cardBundle.putInt("sendUid",dataList.get(position).getUid());
            cardDetailIntent.putExtras(cardBundle);
            launchActivity(cardDetailIntent);
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showResult(String uri, Object result) {
        // Any other uri is ignored by this screen.
        if (ApiRequests.isEqual("industryCard", uri)) {
            handleDataResult((HotAndNearCardBean) result);
        }
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_category_list;
    }
}
