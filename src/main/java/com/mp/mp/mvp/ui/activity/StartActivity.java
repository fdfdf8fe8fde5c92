/*
 * Serves as the start screen: it restores the stored token, sets up a single location fix and
 * registers a broadcast receiver. initView copies the token into ApiRequests.token, builds the
 * location client, requests location and storage permissions and registers ActionReceiver.
 * RouteHandler maps message 1 to WXLoginActivity and 2 to HomeActivity. showLogin stores the
 * returned user and opens HomeActivity, and both paths close this activity. onDestroy unregisters
 * the receiver and destroys the location client.
 */
package com.mp.mp.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.mp.mp.R;
import com.mp.mp.app.utils.Constants;
import com.mp.mp.app.utils.SharedPrefs;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.di.component.DaggerStartComponent;
import com.mp.mp.di.component.StartComponent;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.presenter.StartPresenter;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.receiver.ActionReceiver;
import com.mp.mp.d.contract.LoginView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.lang.ref.WeakReference;

public class StartActivity extends BaseActivity<StartPresenter> implements LoginView {
    /**
     * Set only when a stored user exists, and then also copied to the static ApiRequests.token.
     */
    String token;

    // 声明AMapLocationClient类对象
    public AMapLocationClient locationClient = null;
    // 声明AMapLocationClientOption对象
    public AMapLocationClientOption locationOption = null;
    // 定位监听
    public AMapLocationListener locationListener = new StartLocationListener(this);

    /**
     * Registered in initView and unregistered in onDestroy, so onDestroy relies on initView having
     * run.
     */
    private ActionReceiver loginReceiver;
    /**
     * Holds the activity only weakly, so queued messages do not keep a finished activity alive.
     */
    RouteHandler routeHandler = new RouteHandler(this);

    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // On API 23 and above, permissions are requested at runtime. A denial asks again while the
        // system may still ask; once every denial is for good, a message is shown instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        // RxPermissions emits true only when all three permissions are granted.
                        // The client already exists because initView builds it before asking.
                        if (granted) {
                            // 启动定位
                            if (locationClient != null) {
                                locationClient.startLocation();
                            }
                        } else if (shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                                || shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)
                                || shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            requestLocationPermission();
                        } else {
                            showMessage("未授权权限，部分功能不能使用");
                        }
                    });
        } else {
            // Below API 23, permissions are granted at install time, so location starts at once,
            // building the client first if needed.
            if (locationClient == null) {
                initLocationClient();
            }
            // 启动定位
            locationClient.startLocation();
        }
    }

    /**
     * 初始化AMapLocationClient对象
     */
    private void initLocationClient() {
        // 初始化AMapLocationClient对象
        locationClient = new AMapLocationClient(getApplicationContext());
        // 为AMapLocationClient对象设置定位监听
        locationClient.setLocationListener(locationListener);

        // 初始化AMapLocationClientOption对象
        locationOption = new AMapLocationClientOption();
        // Requests one fix with address data; the result goes to StartLocationListener.
        locationOption.setOnceLocation(true);
        locationOption.setNeedAddress(true);
        locationClient.setLocationOption(locationOption);
    }

    private void registerLoginReceiver() {
        // Listens for a single action string through a receiver registered on this activity.
        IntentFilter homeFilter = new IntentFilter("4010");
        loginReceiver = new ActionReceiver();
        registerReceiver(loginReceiver, homeFilter);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        UserBean user = (UserBean) SharedPrefs.getObject(this, Constants.userBeanKey, Constants.userInfoKey);
        if (user != null) {
            token = user.getToken();
            ApiRequests.token = token;
        }
        // The client is built before the permission request so the granted branch finds it
        // non-null.
        initLocationClient();
        requestLocationPermission();
        registerLoginReceiver();
    }

    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        StartComponent.Builder builder = DaggerStartComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_start;
    }


    /**
     * Static nested class, so it holds no strong reference to the activity.
     */
    static class RouteHandler  extends Handler {

        WeakReference<StartActivity> activityRef;

        RouteHandler(StartActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            StartActivity activity = activityRef.get();
            // Does nothing once the activity is collected or finishing, so a late message cannot
            // open a second screen.
            if (activity == null || activity.isFinishing()) return;
            Class clazz = null;

            switch (msg.what) {
                case 1:
                    clazz = WXLoginActivity.class;
                    break;
                case 2:
                    clazz = HomeActivity.class;
                    break;
                // Any other message code is ignored, and the activity stays open.
                default:
                    return;
            }
            com.jess.arms.utils.ArmsUtils.startActivity(clazz);
            activity.finish();
        }
    }

    //登录返回
    @Override
    public void showLogin(BaseResponse<UserBean> user) {

        // The returned data is stored as-is under the same keys that SettingActivity reads.
        SharedPrefs.putObject(StartActivity.this, Constants.userBeanKey, user.getData(), Constants.userInfoKey);
        com.jess.arms.utils.ArmsUtils.startActivity(HomeActivity.class);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes registerLoginReceiver ran in initView; otherwise unregisterReceiver has nothing
        // registered to remove.
        unregisterReceiver(loginReceiver);
        if (locationClient != null) {
            locationClient.onDestroy();   // stops location and lets go of the listener
        }
    }
}
