/*
 * Screen for sending free-text feedback. initData styles the status bar, sets the title and reads
 * the stored user so its token can go with each submission. Clicks on the back area or the send
 * view arrive in onViewClicked, which either closes the screen or passes the token and the typed
 * text to the presenter. As the FeedbackView, it shows messages as short toasts, and showFeedbacks
 * shows the response message and closes the screen for one response code.
 */
package com.mp.mp.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.app.utils.Constants;
import com.mp.mp.app.utils.SharedPrefs;
import com.mp.mp.d.contract.FeedbackView;
import com.mp.mp.di.component.IFeedbackComponent;
import com.mp.mp.di.component.FeedbackComponent;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.Feedbackbean;
import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.presenter.FeedbackPresenter;

import java.util.List;

public class FeedbackActivity extends BaseActivity<FeedbackPresenter> implements FeedbackView{

    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_edit)
    EditText tvEdit;
    /**
     * Holds the saved user's token. It stays empty when no user object is stored, and
     * that empty value is still submitted.
     */
    private String token = "";
    private UserBean userBean;

    @Override
    public void killMyself() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The view with id other_toolbar is passed to titleBar so the library can keep it clear of
        // the status bar; dark icons are requested so they stay visible on the white bar.
        ImmersionBar bar = ImmersionBar.with(this);
        bar.titleBar(R.id.other_toolbar);
        bar.statusBarColorInt(Color.WHITE);
        bar.statusBarDarkFont(true,0.2f);
        bar.navigationBarDarkIcon(true,0.2f);
        bar.init();
        tvTitleName.setText(getString(R.string.tv_launch));
        // The object is read under the two Constants keys and cast to UserBean, so the stored
        // object must be of that class.
        userBean = (UserBean) SharedPrefs.getObject(this, Constants.userBeanKey, Constants.userInfoKey);
        if (userBean != null) {
            token = userBean.getToken();
        }
    }

    // Injects the presenter through the Dagger component
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        IFeedbackComponent.Builder builder = FeedbackComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    // Layout resource of this screen
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showFeedbacks(BaseResponse<List<Feedbackbean>> feedbackbeans) {
        // Only a response whose code is 2000 shows its message and closes the screen; any other
        // code leaves the screen open with no toast.
        if (feedbackbeans.getCode() == 2000) {
            Toast.makeText(FeedbackActivity.this,feedbackbeans.getMsg(),Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method against this activity's content view,
        // so that view must already be set when super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @OnClick({R.id.rl_finish, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.tv_send:
                // TextUtils.isEmpty only rejects a zero-length string, so text made only of
                // spaces, such as "  ", passes and is submitted.
                if (TextUtils.isEmpty(tvEdit.getText().toString())) {
                    Toast.makeText(this,"请输入反馈内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                mPresenter.submitFeedback(token,tvEdit.getText().toString());
                break;
        }
    }
}
