/*
 * Profile tab that shows the cached user's name, company and avatar, three counters loaded by the
 * injected presenter, and rows that open other screens. initData registers this fragment as click
 * handler for the rows. It then reads the cached UserBean, which also sets token, and asks the
 * presenter for the counters with that token; showInfoCount receives the result. Returning from
 * the settings screen re-reads the cache, and returning from a statistics screen reloads the
 * counters.
 */
package com.mp.mp.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.app.utils.Constants;
import com.mp.mp.app.utils.SharedPrefs;
import com.mp.mp.base.BaseFragment;
import com.mp.mp.di.component.DaggerMineComponent;
import com.mp.mp.image.ImageLoader;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.MyinfocountBean;
import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.presenter.MinePresenter;
import com.mp.mp.mvp.ui.activity.AboutActivity;
import com.mp.mp.mvp.ui.activity.DatastatisticsActivity;
import com.mp.mp.mvp.ui.activity.EditCardActivity;
import com.mp.mp.mvp.ui.activity.FeedbackActivity;
import com.mp.mp.mvp.ui.activity.SettingActivity;
import com.mp.mp.mvp.ui.activity.ShareActivity;
import com.mp.mp.d.contract.InfoCountView;

public class MineFragment extends BaseFragment<MinePresenter> implements InfoCountView, View.OnClickListener {
    @BindView(R.id.ll_user)
    LinearLayout ll_user;
    @BindView(R.id.ll_compilecard)
    LinearLayout ll_compilecard;
    @BindView(R.id.tv_nickName)
    TextView tv_nickName;
    @BindView(R.id.tv_comName)
    TextView tv_comName;
    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.ll_feedback)
    LinearLayout ll_Feedback;
    @BindView(R.id.tv_readme)
    TextView tvReadme;
    @BindView(R.id.tv_readother)
    TextView tvReadother;
    @BindView(R.id.tv_col)
    TextView tvCol;
    @BindView(R.id.ll_about)
    LinearLayout ll_about;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_readother)
    LinearLayout ll_readother;
    @BindView(R.id.ll_col)
    LinearLayout ll_col;
    @BindView(R.id.ll_lookme)
    LinearLayout ll_lookme;
    /**
     * Cached profile as last read by refreshUserInfo; null when nothing is stored.
     */
    private UserBean userBean;
    /**
     * Starts empty and keeps its old value when no bean is cached, so loadMine may be called with
     * "" before any login data exists.
     */
    private String token = "";
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    Unbinder unbinder;

    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mine, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Rows are wired here instead of through click annotations; onClick dispatches on the view
        // id.
        ll_user.setOnClickListener(this);
        ll_compilecard.setOnClickListener(this);
        ll_Feedback.setOnClickListener(this);
        ll_about.setOnClickListener(this);
        ll_share.setOnClickListener(this);
        ll_readother.setOnClickListener(this);
        ll_col.setOnClickListener(this);
        ll_lookme.setOnClickListener(this);
        // Must come before getInfoCount so the stored token is already read.
        refreshUserInfo();
        mPresenter.loadMine(token);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMineComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void showInfoCount(BaseResponse<MyinfocountBean> myinfo) {
        // Only a response code of 2000 updates the counters; any other code leaves the previous
        // numbers on screen.
        if (myinfo.getCode() == 2000) {
            // Appending "" turns each count into a String, so setText never treats the number as a
            // resource id.
            tvReadme.setText(myinfo.getData().getReadMe() + "");
            tvReadother.setText(myinfo.getData().getReadOther() + "");
            tvCol.setText(myinfo.getData().getCol() + "");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Dispatch is by request code only and resultCode is ignored, so the refresh also happens
        // when the started screen was left with back. 1000 comes from the settings row and 2000
        // from the three statistics rows.
        if (requestCode == 1000) {
            refreshUserInfo();
        } else if (requestCode == 2000) {
            mPresenter.loadMine(token);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_user:
                startActivityForResult(new Intent(getContext(), SettingActivity.class), 1000);
                break;
            case R.id.ll_compilecard:
                startActivity(new Intent(getContext(), EditCardActivity.class));
                break;
            case R.id.ll_feedback:
                startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case R.id.ll_about:
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.ll_share:
                startActivity(new Intent(getContext(), ShareActivity.class));
                break;
            case R.id.ll_data_statistics:
                startActivity(new Intent(getContext(), DatastatisticsActivity.class));
                break;
            case R.id.ll_lookme:
                // The intent variable declared in this case is reused by the next two cases, which
                // share the switch scope. Each case passes its own flg value to the same
                // statistics screen.
                Intent intent = new Intent(getContext(), DatastatisticsActivity.class);
                intent.putExtra("flg", "0");
                startActivityForResult(intent, 2000);
                break;
            case R.id.ll_readother:
                intent = new Intent(getContext(), DatastatisticsActivity.class);
                intent.putExtra("flg", "2");
                startActivityForResult(intent, 2000);
                break;
            case R.id.ll_col:
                intent = new Intent(getContext(), DatastatisticsActivity.class);
                intent.putExtra("flg", "1");
                startActivityForResult(intent, 2000);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen here, before initData, which uses the bound rows.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null, so refreshUserInfo or showInfoCount must not run
        // after the view is gone.
        unbinder.unbind();
    }

    public void refreshUserInfo() {
        userBean = (UserBean) SharedPrefs.getObject(getContext(), Constants.userBeanKey, Constants.userInfoKey);
        // token changes only when a bean is found; otherwise it keeps its previous value.
        if (userBean != null) {
            token = userBean.getToken();
        }
        if (userBean == null) {
            return;
        }
        // Header texts change only when a name is stored; with an empty name the views keep what
        // they showed before.
        if (!TextUtils.isEmpty(userBean.getUserInfo().getName())) {
            tv_nickName.setText(TextUtils.isEmpty(userBean.getUserInfo().getName()) ? userBean.getUserInfo().getNickName() : userBean.getUserInfo().getName());
            // A missing company shows the placeholder text instead of an empty line.
            tv_comName.setText(TextUtils.isEmpty(userBean.getUserInfo().getComName()) ? "暂无公司" : userBean.getUserInfo().getComName());
            ImageLoader.loadImage(getContext(), userBean.getUserInfo().getHeadImgUrl(), iv_head, R.drawable.head);
        }
        // Same rule as MainFragment's card check: an empty city means no card yet, so the edit
        // prompt shows. INVISIBLE keeps its space in the layout when hidden.
        if (TextUtils.isEmpty(userBean.getUserInfo().getCity())) {
            tv_edit.setVisibility(View.VISIBLE);
        } else {
            tv_edit.setVisibility(View.INVISIBLE);
        }
    }
}
