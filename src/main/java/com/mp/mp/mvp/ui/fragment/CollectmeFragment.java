/*
 * Shows a paged list of collection entries with pull-to-refresh and load-more. initData reads the
 * stored user for its token, creates both lists and builds the recycler view around items. It then
 * asks the presenter for page pageNo of type 3 with a page size of 12. Each reply arrives in
 * showLookme, which appends to items, sets whether more pages may exist and rebinds the adapter.
 * The refresh listener and the adapter are separate classes that each receive this fragment.
 */
package com.mp.mp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mp.mp.R;
import com.mp.mp.base.BaseFragment;
import com.mp.mp.app.utils.Constants;
import com.mp.mp.app.utils.SharedPrefs;
import com.mp.mp.di.component.DaggerCollectmeComponent;
import com.mp.mp.d.contract.LookmeView;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.LookmeBean;
import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.presenter.CollectmePresenter;
import com.mp.mp.view.pullrecyclerview.PullRecyclerAdapter;
import com.mp.mp.view.pullrecyclerview.PullRecyclerView;
import com.mp.mp.view.pullrecyclerview.layoutmanager.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CollectmeFragment extends BaseFragment<CollectmePresenter> implements LookmeView {

    @BindView(R.id.pull_recyclerview2)
    PullRecyclerView pull_recyclerview2;

    private UserBean userInfo;
    PullRecyclerAdapter adapter;
    /**
     * Stays empty when no user is stored, and the empty value is still passed to the presenter.
     */
    String token = "";
    int pageNo = 1;
    /**
     * The adapter's backing list; replies are appended to it, so it must exist before
     * initRecyclerView hands it to the adapter, as initData ensures.
     */
    List<LookmeBean.ListBean> items;
    /**
     * Holds only the entries of the latest reply.
     */
    List<LookmeBean.ListBean> responseItems;


    private void initRecyclerView() {
        XLinearLayoutManager layoutManager = new XLinearLayoutManager(getContext());
        pull_recyclerview2.setLayoutManager(layoutManager);
        // CollectmeAdapter receives this fragment as well as the context, the row layout and the
        // shared items list.
        adapter = new CollectmeAdapter(this,getContext(), R.layout.mycollectme_list_item, items);
        pull_recyclerview2.setAdapter(adapter);
        pull_recyclerview2.setColorSchemeResources(R.color.colorAccent);
        pull_recyclerview2.enableRefresh(true);
        //刷新listener
        pull_recyclerview2.setOnRecyclerRefreshListener(new CollectmeRefreshListener(this));
        // Load-more is on; the footer says there is no more data once a reply is not a full page.
        pull_recyclerview2.enableLoadMore(true,R.string.no_more_data);
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_collectmes, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The stored UserBean is read from shared preferences under its two keys and is null when
        // none was saved.
        userInfo = (UserBean) SharedPrefs.getObject(getContext(), Constants.userBeanKey, Constants.userInfoKey);
        if (userInfo != null) {
            token = userInfo.getToken();
        }
        items = new ArrayList<>();
        responseItems = new ArrayList<>();
        showLoading();
        initRecyclerView();
        // The page size of 12 here is the same number showLookme compares against to decide
        // whether more data may follow.
        mPresenter.loadCollections(token, 3, pageNo, 12);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCollectmeComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showLookme(BaseResponse<LookmeBean> response) {
        // Requires both getData() and its list to be non-null.
        responseItems = response.getData().getList();
        // Appends instead of replacing, so pages add up: replies of 12 and then 5 entries leave 17
        // items.
        items.addAll(responseItems);
        if (response.getData().getList().size() > 0) {
            response.getData().getList().size();
        }
        // A full page of 12 means more may follow.
        pull_recyclerview2.setHasMoreData(response.getData().getList().size() >= 12);
        // Rebinds every row after the append.
        adapter.notifyDataSetChanged();
        hideLoading();
    }
}
