/*
 * Shows an about screen: initData fills the title, the application label and a version line, and
 * tapping rl_finish closes the activity. The two static helpers read the app's own PackageInfo
 * from PackageManager and return null instead of throwing when the lookup fails. Injection comes
 * from DaggerAboutComponent, with this activity as the view.
 */
package com.mp.mp.mvp.ui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.d.contract.PlainView;
import com.mp.mp.di.component.DaggerAboutComponent;
import com.mp.mp.mvp.presenter.AboutPresenter;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity<AboutPresenter> implements PlainView, View.OnClickListener {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_banben)
    TextView tvBanben;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvTitleName.setText(getString(R.string.text_mine_about));
        tvAppName.setText(getAppName(this));
        // When getVersionName returns null, string concatenation shows the literal text null after
        // the prefix.
        tvBanben.setText("版本：" + getVersionName(this));
        rlFinish.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAboutComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about;
    }


    @Override
    public void onClick(View v) {
        // Only rl_finish is given this listener in initData; any other id falls through with no
        // action.
        if (v.getId() == R.id.rl_finish) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through AboutActivity_ViewBinding, which throws if any of the
        // six ids is missing from the current view hierarchy.
        ButterKnife.bind(this);
    }

    // 获取版本号
    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        // Looks up this app's own package with flags 0 and reads versionName from it; on
        // NameNotFoundException the trace is printed and null is returned.
        try {
            packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    //获取应用名称
    public static synchronized String getAppName(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // labelRes is the resource id of the application label; if it cannot be resolved,
            // getString throws and the catch below returns null.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
