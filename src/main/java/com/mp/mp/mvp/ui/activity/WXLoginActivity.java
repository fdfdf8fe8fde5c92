/*
 * Signs the user in through WeChat. A tap sends an authorization request to the WeChat app. The
 * code that comes back arrives as a LabelHolder on EventBus and is exchanged for an access token
 * over OkHttp, and WXAccessTokenCallback handles that response. WXUserInfoCallback later records
 * the profile and calls the presenter's wxLogin. On success, showRegister saves the user, makes
 * the token global and opens HomeActivity.
 */
package com.mp.mp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.app.utils.Constants;
import com.mp.mp.app.utils.SharedPrefs;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.d.contract.RegisterView;
import com.mp.mp.di.component.DaggerLoginComponent;
import com.mp.mp.di.component.LoginComponent;
import com.mp.mp.data.LabelHolder;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.presenter.WXLoginPresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;

public class WXLoginActivity extends BaseActivity<WXLoginPresenter> implements RegisterView {
    @BindView(R.id.iv_wxlogin)
    ImageView ivWxlogin;

    private IWXAPI wxApi;

    /**
     * Written by WXUserInfoCallback from the profile response before wxLogin is called.
     */
    String openId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // appComponent and view must both be set before build. inject then fills mPresenter, which
        // the sign-in callbacks use.
        LoginComponent.LoginComponentBuilder builder = DaggerLoginComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        LoginComponent component = builder.build();
        component.inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wxlogin;
    }

    /**
     * Delivered only while this activity is registered with EventBus. The label is used as the
     * authorization code.
     */
    @Subscribe
    public void eventBusRespone(LabelHolder labelHolder) {
        requestAccessToken(labelHolder.getLabel());
    }

    private void requestAccessToken(String code) {
            // The loading indicator stays up until showRegister or showLoginFailed hides it.
            showLoading();
            StringBuffer buffer = new StringBuffer();
            buffer.append("https://api.weixin.qq.com/sns/oauth2/access_token")
                    .append("?appid=").append("YOUR_WX_APP_ID")
                    .append("&secret=").append("YOUR_WX_APP_SECRET")
                    .append("&code=").append(code)
                    .append("&grant_type=authorization_code");

            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(buffer.toString()).build();
            // enqueue returns at once, and WXAccessTokenCallback runs on an OkHttp background
            // thread, not the main thread.
            client.newCall(request).enqueue(new WXAccessTokenCallback(WXLoginActivity.this));
    }

    /** A step of the WeChat sign-in failed: the loading indicator goes and the user is told. */
    void showLoginFailed() {
        // Posted to the UI thread because it is called from OkHttp callback threads.
        runOnUiThread(() -> {
            hideLoading();
            showMessage("登录失败");
        });
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Registration must happen before sendReq in onViewClicked can reach the WeChat app.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        wxApi.registerApp("YOUR_WX_APP_ID");
    }

    @Override
    public void showRegister(BaseResponse<UserBean> bean) {
        // The user bean is saved before HomeActivity is started. The token is copied into
        // ApiRequests.token so later requests can send it.
        UserBean userBean = bean.getData();
        SharedPrefs.putObject(this, Constants.userBeanKey, userBean, Constants.userInfoKey);
        com.jess.arms.utils.ArmsUtils.startActivity(HomeActivity.class);
        ApiRequests.token = bean.getData().getToken();
        hideLoading();
        this.finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_wxlogin)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_wxlogin:
                SendAuth.Req req = new SendAuth.Req();
                // snsapi_userinfo requests profile access, which the later nickname and head-image
                // lookup depends on. state is a fixed value sent along with the request.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_xb_live_state";
                wxApi.sendReq(req);
                break;
        }
    }
}
