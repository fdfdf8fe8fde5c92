/*
 * Lets the user search cards by keyword and lists the hits vertically, adding more pages as
 * replies arrive. SearchCardTextWatcher and SearchCardScrollListener are each handed this
 * activity. Presenter replies come back through showResult, which passes them to
 * handleSearchResult. page, pageCount, keyword and cardList are the shared paging state: page 1
 * replaces the list, later pages append, and page advances only after a reply that carried rows.
 * Tapping a row opens OtherCardDetailActivity for that card's uid.
 */
package com.mp.mp.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.di.component.DaggerSearchCardComponent;
import com.mp.mp.mvp.model.entity.HotAndNearCardBean;
import com.mp.mp.mvp.presenter.SearchCardPresenter;
import com.mp.mp.mvp.ui.adapter.SearchContentRVAdapter;
import com.mp.mp.d.contract.HotAndNearView;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 卡片搜索界面
 */
public class SearchCardActivity extends BaseActivity<SearchCardPresenter> implements HotAndNearView {

    @BindView(R.id.back_btn_iv)
    ImageView backBtnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.input_search_keyword_et)
    EditText inputSearchKeywordEt;
    @BindView(R.id.search_content_rv)
    RecyclerView searchContentRv;

    /**
     * Backing list given to SearchContentRVAdapter in initView; handleSearchResult changes it in
     * place and then notifies the adapter.
     */
    List<HotAndNearCardBean.DataBean.ListBean> cardList = new ArrayList<>();

    /**
     * Next page to request; starts at 1 and is incremented after each reply that carried rows.
     */
    int page = 1;

    private final int pageSize = 100;
    // 总页数
    int pageCount = 1;
    // 搜索关键词
    String keyword = "";

    SearchContentRVAdapter adapter;

    /**
     * 计算总页数
     */
    private int calcPageCount(HotAndNearCardBean hotAndNearCardBean) {
        // Rounds the total count up to whole pages of pageSize. A count of 250 gives 250/100 = 2
        // with remainder 50, so 3 pages. A count of 200 gives exactly 2, and 0 gives 0.
        HotAndNearCardBean.DataBean dataBean = hotAndNearCardBean.getData();
        // 总页数计算
        int pageCount = dataBean.getCount() % pageSize == 0 ? dataBean.getCount() / pageSize : (dataBean.getCount() / pageSize) + 1;

        return pageCount;
    }

    private RecyclerView.OnScrollListener scrollListener = new SearchCardScrollListener(this);
    private void handleSearchResult(String interfaceName, HotAndNearCardBean hotAndNearCardBean) {
        if(ApiRequests.isEqual("searchCard", interfaceName)) {
            // A first-page reply starts a fresh result set, so older rows are dropped even if this
            // reply turns out to be empty.
            if(page == 1) cardList.clear();
            HotAndNearCardBean.DataBean dataBean = hotAndNearCardBean.getData();
            // The null test on getData() short-circuits before dataBean is used. An empty reply
            // still refreshes the adapter, so a cleared first page vanishes from the screen, and
            // page is not advanced.
            if (hotAndNearCardBean.getData() == null || dataBean.getList() == null || dataBean.getList().size() == 0) {
                showMessage("未获取到数据");
                adapter.notifyDataSetChanged();
            }else {
                cardList.addAll(dataBean.getList());
                pageCount = calcPageCount(hotAndNearCardBean);
                // Page 1 hands the list to the adapter afresh; later pages only notify, because
                // the new rows were appended to the same list.
                if(page == 1) adapter.setNewData(cardList);else adapter.notifyDataSetChanged();
                page++;
            }
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Hides the soft keyboard of the search field before the activity finishes.
        this.backBtnIv.setOnClickListener((v)-> {ApiRequests.hideKeyboard(this, inputSearchKeywordEt);finish();});
        titleTv.setText(R.string.search);
        inputSearchKeywordEt.setHint(R.string.input_search_keyword);

        inputSearchKeywordEt.addTextChangedListener(new SearchCardTextWatcher(this));
        adapter = new SearchContentRVAdapter(cardList);
        searchContentRv.setLayoutManager(new LinearLayoutManager(this));
        searchContentRv.setAdapter(adapter);
        searchContentRv.addOnScrollListener(scrollListener);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 进入卡片详情页
            Intent intent = new Intent(this, OtherCardDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("sendUid", cardList.get(position).getUid());
            intent.putExtras(bundle);
            launchActivity(intent);
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchCardComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showResult(String interfaceName, Object o) {
        // The cast assumes every reply delivered here is a HotAndNearCardBean; interfaceName is
        // only checked afterwards, inside handleSearchResult.
        HotAndNearCardBean hotAndNearCardBean = (HotAndNearCardBean) o;

        handleSearchResult(interfaceName, hotAndNearCardBean);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_card;
    }

}
