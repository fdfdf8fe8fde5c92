/*
 * Previews the user's card and lets them pick a card background from a horizontal strip, then
 * saves the choice to the server and the local cache. initView reads a UserBean from the intent
 * extras, fills the preview, requests the background list and builds the strip. showCardBgList
 * appends the list when it arrives. Confirm sends the URL at selectedIndex. showUpdateUser then
 * copies that URL into the cached UserBean and closes. A separate row opens SetShowInfoActivity.
 */
package com.mp.mp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.app.utils.Constants;
import com.mp.mp.app.utils.SharedPrefs;
import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.base.BaseAdapter;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.di.component.DaggerSetStyleComponent;
import com.mp.mp.image.ImageLoader;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.CardBgListBean;
import com.mp.mp.mvp.model.entity.EditUser;
import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.presenter.SetStylePresenter;
import com.mp.mp.d.contract.CardBgView;

import java.util.ArrayList;
import java.util.List;

/**
 * @function 卡片样式设置界面
 */
public class SetStyleActivity extends BaseActivity<SetStylePresenter> implements CardBgView {
    @BindView(R.id.iv_finish_set_style)
    ImageView ivFinishSetStyle;
    @BindView(R.id.tv_card_details_name)
    TextView tvCardDetailsName;
    @BindView(R.id.tv_card_details_job)
    TextView tvCardDetailsJob;
    @BindView(R.id.iv_card_details_head)
    ImageView ivCardDetailsHead;
    @BindView(R.id.tv_card_details_company)
    TextView tvCardDetailsCompany;
    @BindView(R.id.tv_card_details_moblie)
    TextView tvCardDetailsMoblie;
    @BindView(R.id.tv_card_details_address)
    TextView tvCardDetailsAddress;
    @BindView(R.id.recycler_set_style)
    RecyclerView recyclerSetStyle;
    @BindView(R.id.ll_set_style_show_info)
    RelativeLayout llSetStyleShowInfo;
    @BindView(R.id.btn_confirm_style)
    Button btnConfirmStyle;
    @BindView(R.id.rl_card_details_personal_info)
    RelativeLayout rlCardDetailsPersonalInfo;

    // 用户信息
    private UserBean userBean;

    // 背景图数组
    List<CardBgListBean> cardBgList = new ArrayList<>();
    // 背景图载体适配器
    BaseAdapter bgAdapter;
    /**
     * Kept as a field so initBgList can set orientation and initial scroll position on it before
     * the adapter is attached.
     */
    private LinearLayoutManager layoutManager;

    // 被选中的卡片背景图
    int selectedIndex = 0;

    /**
     * Builds the adapter over cardBgList, which may still be empty here, so rows appear only once
     * showCardBgList fills the list and notifies.
     */
    private void initBgList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerSetStyle.setLayoutManager(layoutManager);

        bgAdapter = new CardBgAdapter(this,this, cardBgList, R.layout.item_set_style);
        // 默认滑动到第五个背景
        layoutManager.scrollToPosition(4);
        recyclerSetStyle.setAdapter(bgAdapter);
        bgAdapter.setOnItemClickListener(new SetStyleItemClickListener(this));
    }


    @Override
    public void close() {
        finish();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Requires a Serializable UserBean under the key "userBean"; if it is absent, or has no
        // user info, the calls below throw a NullPointerException.
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        ImageLoader.loadImage(this, userBean.getUserInfo().getHeadImgUrl(), ivCardDetailsHead, R.mipmap.ic_default_avatar);
        tvCardDetailsName.setText(userBean.getUserInfo().getName());
        tvCardDetailsJob.setText(userBean.getUserInfo().getWorkName());
        tvCardDetailsCompany.setText(userBean.getUserInfo().getComName());
        tvCardDetailsMoblie.setText(userBean.getUserInfo().getMobile());
        // City and street are joined with no separator between them.
        tvCardDetailsAddress.setText(userBean.getUserInfo().getCity() + userBean.getUserInfo().getStreet());
        ImageLoader.loadBackground(this, userBean.getUserInfo().getBackgroud(), rlCardDetailsPersonalInfo);

        ImageLoader.loadBackground(this,userBean.getUserInfo().getBackgroud(), rlCardDetailsPersonalInfo);
        // The text colour follows the background: a background URL containing "F5" gets
        // colorPrimary text, and any other URL gets white.
        if(!userBean.getUserInfo().getBackgroud().contains("F5")) {
            tvCardDetailsName.setTextColor(getResources().getColor(R.color.white));
            tvCardDetailsJob.setTextColor(getResources().getColor(R.color.white));
            tvCardDetailsCompany.setTextColor(getResources().getColor(R.color.white));
            tvCardDetailsMoblie.setTextColor(getResources().getColor(R.color.white));
            tvCardDetailsAddress.setTextColor(getResources().getColor(R.color.white));
        }else {
            tvCardDetailsName.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvCardDetailsJob.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvCardDetailsCompany.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvCardDetailsMoblie.setTextColor(getResources().getColor(R.color.colorPrimary));
            tvCardDetailsAddress.setTextColor(getResources().getColor(R.color.colorPrimary));
        }

        // The list is requested before initBgList runs, which is why showCardBgList checks
        // bgAdapter for null.
        mPresenter.loadStyle(ApiRequests.token);
        this.initBgList();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetStyleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_styles;
    }

    @Override
    public void showCardBgList(BaseResponse<List<CardBgListBean>> o) {
        // 获取到卡片背景图数组
        this.cardBgList.addAll(o.getData());
        // Each reply is appended to what is already there, so a repeated reply would list its
        // entries twice.
        if(bgAdapter != null) bgAdapter.notifyDataSetChanged();
    }

    @Override
    public void showUpdateUser(BaseResponse<EditUser> o) {
        ToastUtils.showToast("设置背景成功!");
        // 更新缓存中的背景
        userBean.getUserInfo().setBackgroud(this.cardBgList.get(selectedIndex).getUrl());
        // Writes the whole updated UserBean back under Constants.userBeanKey so the cached copy
        // matches what the server now holds.
        SharedPrefs.putObject(this, Constants.userBeanKey, userBean, Constants.userInfoKey);
        close();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs SetStyleActivity_ViewBinding after the base onCreate, filling the
        // preview fields and attaching the three click listeners.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_finish_set_style, R.id.ll_set_style_show_info, R.id.btn_confirm_style})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_finish_set_style:
                close();
                break;
            case R.id.ll_set_style_show_info:
                // Opens the show-info settings through ArmsUtils, with no extras passed.
                com.jess.arms.utils.ArmsUtils.startActivity(SetShowInfoActivity.class);
                break;
            // Confirm does nothing until cardBgList holds an entry at selectedIndex.
            case R.id.btn_confirm_style:
                // 确认设置的卡片背景图
                if (this.cardBgList.size() <= selectedIndex) break;
                // The server field name is spelled "backgroud", matching the getter and setter on
                // the user info.
                mPresenter.updateStyleField(ApiRequests.token, "backgroud", this.cardBgList.get(selectedIndex).getUrl());
                break;
        }
    }
}
