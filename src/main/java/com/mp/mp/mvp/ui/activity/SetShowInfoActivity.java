/*
 * Shows five on/off switches that choose which card fields are shown: job, company, mobile, email
 * and city. The current state is loaded from the server, and each toggle is saved back at once.
 * initView asks the presenter for the current flags and makes this activity the listener of every
 * switch. showCardShowInfo copies the flags onto the switches. onCheckedChanged maps the switch id
 * to a server field name and sends "1" or "0". Both the back image and close() end the activity.
 */
package com.mp.mp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.di.component.DaggerSetShowInfoComponent;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.CardShowInfoBean;
import com.mp.mp.mvp.model.entity.EditUser;
import com.mp.mp.mvp.presenter.SetShowInfoPresenter;
import com.mp.mp.d.contract.EditUserView;

/**
 * @function 显示信息设置界面
 */
public class SetShowInfoActivity extends BaseActivity<SetShowInfoPresenter> implements EditUserView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_finish_set_show_info)
    ImageView ivFinishSetShowInfo;
    @BindView(R.id.switch_job_card_show_info)
    Switch switchJobCardShowInfo;
    @BindView(R.id.switch_com_name_card_show_info)
    Switch switchComNameCardShowInfo;
    @BindView(R.id.switch_mobile_card_show_info)
    Switch switchMobileCardShowInfo;
    @BindView(R.id.switch_box_card_show_info)
    Switch switchBoxCardShowInfo;
    @BindView(R.id.switch_address_card_show_info)
    Switch switchAddressCardShowInfo;

    /**
     * Holds the last set of flags the server returned.
     */
    private CardShowInfoBean cardShowInfo;


    @Override
    public void close() {
        finish();
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mPresenter.loadShowInfo(ApiRequests.token);
        // One listener, this activity, serves all five switches; onCheckedChanged tells them apart
        // by view id.
        switchAddressCardShowInfo.setOnCheckedChangeListener(this);
        switchBoxCardShowInfo.setOnCheckedChangeListener(this);
        switchJobCardShowInfo.setOnCheckedChangeListener(this);
        switchComNameCardShowInfo.setOnCheckedChangeListener(this);
        switchMobileCardShowInfo.setOnCheckedChangeListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetShowInfoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_show_info;
    }

    @Override
    public void showUpdateResult(BaseResponse<EditUser> o) {
        // The response body is not inspected; reaching this method is taken as success.
        ToastUtils.showToast("状态修改成功!");
    }

    @Override
    public void showCardShowInfo(BaseResponse<CardShowInfoBean> o) {
        // A flag counts as on only when it equals 1, so 0 or any other value leaves its switch
        // off. If the initView listeners are already attached, each switch whose state flips here
        // also goes through onCheckedChanged and sends that value back to the server.
        cardShowInfo = o.getData();
        switchJobCardShowInfo.setChecked(cardShowInfo.getShowWorkName() == 1);
        switchComNameCardShowInfo.setChecked(cardShowInfo.getShowComName() == 1);
        switchMobileCardShowInfo.setChecked(cardShowInfo.getShowMobile() == 1);
        switchBoxCardShowInfo.setChecked(cardShowInfo.getShowEmail() == 1);
        switchAddressCardShowInfo.setChecked(cardShowInfo.getShowCity() == 1);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case writes the state back onto its own switch. This does not fire the listener
        // again, because CompoundButton only notifies on a real change. It then sends the field
        // name with "1" for on and "0" for off. An id outside these five is ignored.
        int id = buttonView.getId();
        switch(id) {
            case R.id.switch_job_card_show_info:
                switchJobCardShowInfo.setChecked(isChecked);
                mPresenter.updateShowInfoField(ApiRequests.token, "showWorkName", isChecked?"1":"0");
                break;
            case R.id.switch_com_name_card_show_info:
                switchComNameCardShowInfo.setChecked(isChecked);
                mPresenter.updateShowInfoField(ApiRequests.token, "showComName", isChecked?"1":"0");
                break;
            case R.id.switch_mobile_card_show_info:
                switchMobileCardShowInfo.setChecked(isChecked);
                mPresenter.updateShowInfoField(ApiRequests.token, "showMobile", isChecked?"1":"0");
                break;
            case R.id.switch_box_card_show_info:
                switchBoxCardShowInfo.setChecked(isChecked);
                mPresenter.updateShowInfoField(ApiRequests.token, "showEmail", isChecked?"1":"0");
                break;
            case R.id.switch_address_card_show_info:
                switchAddressCardShowInfo.setChecked(isChecked);
                mPresenter.updateShowInfoField(ApiRequests.token, "showCity", isChecked?"1":"0");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind runs SetShowInfoActivity_ViewBinding for this class after the base
        // onCreate. That fills the switch fields and attaches the back-image click listener.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_finish_set_show_info)
    public void onViewClicked() {
        close();
    }
}
