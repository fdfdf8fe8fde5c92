/*
 * Shows the user's card list grouped by industry, with a search bar that only opens the search
 * screen. Loading goes through the presenter with the shared token, and the reply comes back
 * through showResult under the "colList" code. There each industry group is flattened into one
 * header row followed by its contact rows, all in the shared cards list. The adapter wraps that
 * same list object, so showResult clears and refills it in place and then notifies the adapter.
 * Pull-to-refresh repeats the load, and the reply stops the spinner.
 */
package com.mp.mp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.mp.mp.R;
import com.mp.mp.base.BaseFragment;
import com.mp.mp.di.component.DaggerCardsComponent;
import com.mp.mp.d.contract.ResultView;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.mvp.model.entity.CardsBean;
import com.mp.mp.mvp.presenter.CardsPresenter;
import com.mp.mp.mvp.ui.activity.OtherCardDetailActivity;
import com.mp.mp.mvp.ui.activity.SearchCardActivity;
import com.mp.mp.mvp.ui.adapter.CardsRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class CardsFragment extends BaseFragment<CardsPresenter> implements ResultView {

    @BindView(R.id.back_btn_iv)
    ImageView backBtnIv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.constraint_layout_81)
    ConstraintLayout searchBarLayout;
    @BindView(R.id.search_content_et)
    EditText searchEt;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;
    @BindView(R.id.cards_content_rv)
    RecyclerView cardsContentRv;

    private CardsRvAdapter cardsAdapter;
    /**
     * The one list backing the adapter; it is mutated in place and never reassigned, so the
     * adapter always sees its current contents.
     */
    private List<CardsBean.DataBean.ListBean> cards = new ArrayList<>();

    public static CardsFragment newInstance() {
        return new CardsFragment();
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cards, container, false);
    }

    /**
     * When no presenter was injected or the token is empty, no request is made and nothing else
     * happens.
     */
    private void refreshCards(){
        if (mPresenter != null && !ApiRequests.isEmpty(ApiRequests.token)){
            mPresenter.loadCards(ApiRequests.token);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        backBtnIv.setVisibility(View.INVISIBLE);
        searchEt.setHint(R.string.search_contacts);
        // Typing is disabled here; searching happens in SearchCardActivity, which the bar layout
        // below opens.
        searchEt.setEnabled(false);
        titleTv.setText(R.string.app_name);
        refreshCards();
        cardsAdapter = new CardsRvAdapter(cards);
        cardsContentRv.setAdapter(cardsAdapter);
        cardsContentRv.setLayoutManager(new LinearLayoutManager(getContext()));
        searchBarLayout.setOnClickListener(v -> launchActivity(new Intent(getActivity(), SearchCardActivity.class)));
        cardsAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (cards.get(position).getItemType() == 1) return;   // an industry header row
            Intent intent = new Intent(getActivity(), OtherCardDetailActivity.class);
            Bundle bundle = new Bundle();
            // Only contact rows reach here, and the card's uid goes to the detail screen under the
            // key sendUid.
            bundle.putInt("sendUid",cards.get(position).getUid());
            intent.putExtras(bundle);
            launchActivity(intent);
        });
        // Refresh reuses the same load; the spinner is switched off when the colList reply reaches
        // showResult.
        mRefreshLayout.setOnRefreshListener(this::refreshCards);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCardsComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showResult(String outtypeCode, Object object) {
        // Only the colList reply is handled; any other code is ignored.
        if (ApiRequests.isEqual("colList",outtypeCode)){
            if (mRefreshLayout != null && mRefreshLayout.isRefreshing()){
                mRefreshLayout.setRefreshing(false);
            }
            // The list is rebuilt from scratch on each reply, so a refresh never duplicates rows.
            cards.clear();
            CardsBean cardsBean = (CardsBean) object;
            if (cardsBean.getData() != null){
                // For example, industries A with 2 contacts and B with 0 contacts become header A,
                // two contacts, then header B: 4 rows.
                for (int i = 0; i < cardsBean.getData().size(); i++){
                    CardsBean.DataBean dataBeen = cardsBean.getData().get(i);
                    // A made-up row that carries only the industry and type 1; the adapter renders
                    // it as a header and the click listener ignores it.
                    CardsBean.DataBean.ListBean industry = new CardsBean.DataBean.ListBean();
                    industry.setItemType(1);
                    industry.setIndustry(dataBeen.getIndustry());
                    cards.add(industry);
                    if (dataBeen.getList() != null){
                        for (int j = 0; j < dataBeen.getList().size(); j++){
                            // Server items get type 2 here so the adapter picks the contact
                            // layout; when the list is null, the header row is still added.
                            dataBeen.getList().get(j).setItemType(2);
                        }
                        cards.addAll(dataBeen.getList());
                    }
                }
            }
            // A full rebind, since rows may have been added, removed or changed anywhere in the
            // list.
            cardsAdapter.notifyDataSetChanged();
        }
    }
}
