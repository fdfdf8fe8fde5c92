/*
 * Shows a pull-to-refresh list of LookmeBean entries for the signed-in user through
 * IreadPresenter. initData reads the stored UserBean for its token, builds the shared items list
 * and the adapter over it, then requests page 1 with the value 2 and a size of 12.
 * showLookmeRefresh appends the returned entries and turns load-more on only when a full page of
 * 12 came back. The refresh listener is given this fragment and reaches its package-visible
 * fields.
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
import com.mp.mp.d.contract.LookmeRefreshView;
import com.mp.mp.di.component.IreadComponent;
import com.mp.mp.di.component.DaggerIreadComponent;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.LookmeBean;
import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.presenter.IreadPresenter;
import com.mp.mp.view.pullrecyclerview.PullRecyclerAdapter;
import com.mp.mp.view.pullrecyclerview.PullRecyclerView;
import com.mp.mp.view.pullrecyclerview.layoutmanager.XLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class IreadFragment extends BaseFragment<IreadPresenter> implements LookmeRefreshView {
    @BindView(R.id.pull_recyclerview2)
    PullRecyclerView pull_recyclerview2;

    /**
     * Created in initData before initRecyclerView, because the adapter is given this list; after
     * that it is only appended to.
     */
    List<LookmeBean.ListBean> items;
    /**
     * Holds the page from the latest response, replaced each time.
     */
    List<LookmeBean.ListBean> newItems;
    PullRecyclerAdapter adapter;
    String token = "";
    private UserBean user;
    /**
     * Page number sent with the load request; nothing here moves it from 1.
     */
    int page = 1;

    private void initRecyclerView() {
        XLinearLayoutManager layoutManager = new XLinearLayoutManager(getContext());
        pull_recyclerview2.setLayoutManager(layoutManager);
        // The adapter receives this fragment and the shared items list, which must already exist
        // at this point.
        adapter = new IreadAdapter(this, getContext(), R.layout.item_lookme, items);
        pull_recyclerview2.setAdapter(adapter);
        //刷新指示器颜色设置
        pull_recyclerview2.setColorSchemeResources(R.color.colorAccent);
        //允许刷新
        pull_recyclerview2.enableRefresh(true);
        //刷新回调
        pull_recyclerview2.setOnRecyclerRefreshListener(new IreadRefreshListener(this));

    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frg_ilike, container, false);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws at once for a null intent; otherwise the activity is started through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        //自己的信息
        user = (UserBean) SharedPrefs.getObject(getContext(), Constants.userBeanKey, Constants.userInfoKey);

        // With no stored user, token stays the empty string.
        if (user != null) {
            token = user.getToken();
        }
        items = new ArrayList<>();
        newItems = new ArrayList<>();
        // The loading indicator is shown before the request; showLookmeRefresh hides it once data
        // arrives.
        showLoading();
        initRecyclerView();
        // Arguments are the token, the value 2, the page and a size of 12, the same 12 that
        // showLookmeRefresh checks against.
        mPresenter.loadRead(token, 2, page, 12);

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        IreadComponent.IreadComponentBuilder builder =
                DaggerIreadComponent.builder();
        builder.appComponent(appComponent).view(this).build().inject(this);

    }

    @Override
    public void showLookmeRefresh(BaseResponse<LookmeBean> baseResponse) {
        // Expects getData() and its list to be non-null. Each response is appended to items rather
        // than replacing them.
        newItems = baseResponse.getData().getList();
        items.addAll(newItems);
        if (baseResponse.getData().getList().size() > 0) {
            // Example: 12 entries enable load-more; 7 entries, or an empty page, disable it.
            if (baseResponse.getData().getList().size() >= 12) {
                pull_recyclerview2.enableLoadMore(true);
            } else {
                pull_recyclerview2.enableLoadMore(false);
            }
        } else {
            pull_recyclerview2.enableLoadMore(false);
        }

        adapter.notifyDataSetChanged();
        hideLoading();
    }
}
