/*
 * Shows and edits the stored user's profile (name, job title, company and avatar) and handles
 * logout. initView reads the UserBean from SharedPrefs, fills the views, wires the click listeners
 * and starts a request for an upload token. A tap on a text row opens CompileActivity for a result
 * with request code 100, 200 or 300. onActivityResult then records the field in editField and the
 * new text in inputValue, and asks the presenter to update it. showCardUpdate uses those two
 * fields to patch and re-save the user, while logout goes through loadSettings and ends in
 * showUser.
 */
package com.mp.mp.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.integration.AppManager;
import com.mp.mp.R;
import com.mp.mp.app.utils.Constants;
import com.mp.mp.app.utils.Logger;
import com.mp.mp.app.utils.SharedPrefs;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.di.component.DaggerSettingComponent;
import com.mp.mp.di.component.SettingComponent;
import com.mp.mp.image.GlideImageEngine;
import com.mp.mp.image.ImageLoader;
import com.mp.mp.image.ImageSizeOption;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;
import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.presenter.SettingPresenter;
import com.mp.mp.d.contract.CardEditView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Implements CardEditView so the presenter can call back showUser and showCardUpdate, and acts as
 * its own click listener for every bound row.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements CardEditView, View.OnClickListener {

    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;               //返回按钮

    @BindView(R.id.ll_compile_name)
    LinearLayout ll_compile_name;
    @BindView(R.id.ll_compile_job)
    LinearLayout ll_compile_job;
    @BindView(R.id.ll_compile_company)
    LinearLayout ll_compile_company;

    @BindView(R.id.iv_head)
    ImageView iv_head;                 //头像
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvJob)
    TextView tvJob;
    @BindView(R.id.tvCompany)
    TextView tvCompany;
    @BindView(R.id.tvLogOut)
    TextView tvLogOut;                       //退出
    /**
     * Holds the user's token. It is the first argument of updateSetting and
     * loadSettings, and stays empty until initView finds a stored user.
     */
    String token = "";
    private UserBean user;
    /**
     * Text returned by the last edit screen. It is kept until showCardUpdate copies it into user,
     * so a second edit sent before the first response arrives replaces it.
     */
    private String inputValue = "";
    String uploadToken;
    String headUrl;
    /**
     * Path of the image picked in the gallery, set in onActivityResult just before uploadAvatar
     * runs.
     */
    String imagePath;
    /**
     * Which field the pending update is for. onActivityResult sets "1" (name), "2" (job) or "3"
     * (company), and showCardUpdate also handles "4" (avatar).
     */
    String editField = "";

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    /**
     * Builds the Dagger component from the app component and this view, then injects it, which
     * supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
        SettingComponent.Builder builder = DaggerSettingComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    //退出登录返回
    @Override
    public void showUser(BaseResponse<EditUser> user) {
        // The server message is shown first. An empty UserBean then replaces the stored one, so
        // later reads under these keys get no old account data.
        Toast.makeText(this, user.getMsg(), Toast.LENGTH_SHORT).show();
        SharedPrefs.putObject(SettingActivity.this, Constants.userBeanKey, new UserBean(), Constants.userInfoKey);
        com.jess.arms.utils.ArmsUtils.startActivity(WXLoginActivity.class);
        // WXLoginActivity is started before every activity tracked by AppManager is closed.
        AppManager.getAppManager().killAll();
    }

    //设置返回
    @Override
    public void showCardUpdate(BaseResponse<EditUser> response) {

        // Only a response code of 2000 changes anything; any other code leaves user, the labels
        // and the stored copy as they were. Example: editing the job to "Engineer" sets editField
        // "2", so on 2000 workName becomes "Engineer" and tvJob shows it.
        if (response.getCode() == 2000) {
            if (editField.equals("1")) {
                UserBean.UserInfoBean userInfo = user.getUserInfo();
                userInfo.setName(inputValue);
                this.user.setUserInfo(userInfo);
                tvNickName.setText(inputValue);
            } else if (editField.equals("2")) {
                UserBean.UserInfoBean userInfo = user.getUserInfo();
                userInfo.setWorkName(inputValue);
                this.user.setUserInfo(userInfo);
                tvJob.setText(inputValue);
            } else if (editField.equals("3")) {
                UserBean.UserInfoBean userInfo = user.getUserInfo();
                userInfo.setComName(inputValue);
                this.user.setUserInfo(userInfo);
                tvCompany.setText(inputValue);
            } else if (editField.equals("4")) {
                UserBean.UserInfoBean userInfo = user.getUserInfo();
                // The avatar branch only records headUrl; iv_head already shows the picked image
                // from onActivityResult.
                userInfo.setHeadImgUrl(headUrl);
                this.user.setUserInfo(userInfo);
            }
            // The whole user, token included, is written back under the same keys that initView
            // reads.
            SharedPrefs.putObject(SettingActivity.this, Constants.userBeanKey, user, Constants.userInfoKey);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data or extras throws inside this block and is caught, so nothing is sent to the
        // presenter.
        try {
            // Each edit screen must return a result code equal to its request code. A cancelled
            // edit returns RESULT_CANCELED, matches none of the branches and sends nothing.
            if (requestCode == 100 && resultCode == 100) {    //修改设置页面名称成功
                editField = "1";
                inputValue = data.getExtras().getString("value");
                mPresenter.updateSetting(token, "name", inputValue);
            } else if (requestCode == 200 && resultCode == 200) { //修改职位成功
                editField = "2";
                inputValue = data.getExtras().getString("value");
                mPresenter.updateSetting(token, "workName", inputValue);
            } else if (requestCode == 300 && resultCode == 300) { //修改公司成功
                editField = "3";
                inputValue = data.getExtras().getString("value");
                mPresenter.updateSetting(token, "comName", inputValue);
            }
        } catch (Exception e) {
            e.getMessage();
        }


        // Checked apart from the edit results. Only the first path is read, which fits
        // maxSelectable(1) in openImagePicker.
        if (requestCode == Constants.REQUEST_SELECT_IMAGES_CODE && resultCode == RESULT_OK) {
            imagePath = Matisse.obtainPathResult(data).get(0);
            ImageLoader.loadImage(this, imagePath, iv_head, R.drawable.img_module_nopic);
            uploadAvatar();
        }
    }

    /**
     * Emits one empty item on a new thread to SettingUploadObserver, which holds the actual upload
     * work.
     */
    public void uploadAvatar() {
        killMyself();
        Observable.just("").subscribeOn(Schedulers.newThread())
                .subscribe(new SettingUploadObserver(SettingActivity.this));
    }


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tv_title_name.setText("设置");
        //初始化沉浸式
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(R.id.status_bar_view);
        immersionBar.statusBarColorInt(android.graphics.Color.WHITE);
        immersionBar.statusBarDarkFont(true, 0.2f);
        immersionBar.navigationBarDarkIcon(true, 0.2f);
        immersionBar.init();
        // May be null when nothing has been stored yet; the block below replaces null with an
        // empty user.
        user = (UserBean) SharedPrefs.getObject(this, Constants.userBeanKey, Constants.userInfoKey);
        if (user != null) {
            token = user.getToken();
        }
        if (user == null) {   // nobody is stored: the screen shows an empty profile
            user = new UserBean();
            user.setUserInfo(new UserBean.UserInfoBean());
        }

        // An empty name becomes a hint, while job and company write placeholder text into the view
        // itself. onClick checks the stored fields, not the view text, so these placeholders never
        // reach the editor.
        if (TextUtils.isEmpty(user.getUserInfo().getName())) {
            tvNickName.setHint("请输入姓名");
        } else {
            tvNickName.setText(user.getUserInfo().getName());
        }

        if (TextUtils.isEmpty(user.getUserInfo().getWorkName())) {
            tvJob.setText("请输入职位");
        } else {
            tvJob.setText(user.getUserInfo().getWorkName());
        }

        if (TextUtils.isEmpty(user.getUserInfo().getComName())) {
            tvCompany.setText("请输入所在公司");
        } else {
            tvCompany.setText(user.getUserInfo().getComName());
        }
        Logger.logError("ggg", "========" + user.getUserInfo().getHeadImgUrl());
        ImageLoader.loadImage(this, user.getUserInfo().getHeadImgUrl(), iv_head, R.drawable.img_module_nopic);
        rl_finish.setOnClickListener(this);
        ll_compile_name.setOnClickListener(this);
        ll_compile_job.setOnClickListener(this);
        ll_compile_company.setOnClickListener(this);
        iv_head.setOnClickListener(this);
        tvLogOut.setOnClickListener(this);
        // Runs last, after the views are filled; its result arrives asynchronously in
        // TokenCallback.
        fetchUploadToken();
    }


    /**
     * Sends a GET through OkHttp's enqueue, which runs on a background thread and returns at once.
     */
    private void fetchUploadToken() {
        Request request = new Request
                .Builder()
                .url("https://api.example/app/qntoken")
                .build();
        new OkHttpClient().newCall(request).enqueue(new TokenCallback(this));
    }


    /**
     * 图库选择
     */
    private void openImagePicker() {
        // Images only, single selection, with camera capture through the app's FileProvider
        // authority. The result returns to onActivityResult under REQUEST_SELECT_IMAGES_CODE.
        SelectionCreator creator = Matisse.from(SettingActivity.this).choose(MimeType.ofImage(), false);
        creator.countable(true);
        creator.capture(true);
        creator.captureStrategy(new CaptureStrategy(true, "com.mp.mp.fileprovider", ""));
        creator.maxSelectable(1);
        creator.addFilter(new ImageSizeOption(
                320, 320, 5 * 1024 * 1024
        ));
        creator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size));
        creator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        creator.thumbnailScale(0.85f);
        creator.imageEngine(new GlideImageEngine());
        creator.originalEnable(true);
        creator.maxOriginalSize(10);
        creator.autoHideToolbarOnSingleTap(true);
        creator.forResult(Constants.REQUEST_SELECT_IMAGES_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through SettingActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @SuppressLint("CheckResult")
    private void requestPermissionThenPick() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Permissions are requested only on API 24 (N) and above; below that the picker opens
        // directly. A denial shows a toast and does not open the picker.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            openImagePicker();
                        } else {
                            Toast.makeText(this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            openImagePicker();
        }

    }


    /**
     * The three edit rows share the tail below the switch: each sets intent, value and a request
     * code, then breaks. Every other case returns early, so intent is never null at the tail.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;

        int requestCode = -1;
        String value = "";

        switch (v.getId()) {
            case R.id.rl_finish://返回按钮
                finish();
                return;
            case R.id.ll_compile_name://姓名

                intent = new Intent(SettingActivity.this, CompileActivity.class);
                intent.putExtra("title", "姓名编辑");
                // Passes the shown name only when the stored name is non-empty, so the editor
                // opens blank rather than with hint text.
                value = TextUtils.isEmpty(user.getUserInfo().getName()) ? "" : tvNickName.getText().toString();
                requestCode = 100;
                break;
            case R.id.ll_compile_job://职位

                intent = new Intent(SettingActivity.this, CompileActivity.class);
                intent.putExtra("title", "职位编辑");
                value = TextUtils.isEmpty(user.getUserInfo().getWorkName()) ? "" : tvJob.getText().toString();

                requestCode = 200;
                break;
            case R.id.ll_compile_company://公司

                intent = new Intent(SettingActivity.this, CompileActivity.class);
                intent.putExtra("title", "公司编辑");
                value = TextUtils.isEmpty(user.getUserInfo().getComName()) ? "" : tvCompany.getText().toString();
                requestCode = 300;
                break;
            case R.id.iv_head://头像

                requestPermissionThenPick();
                return;
            case R.id.tvLogOut://退出

                // Logout goes through the presenter with the current token, and the reply arrives
                // in showUser.
                mPresenter.loadSettings(token);
                return;
            default:
                return;
        }
        intent.putExtra("value", value);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases ImmersionBar's state for this activity after the base teardown.
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void killMyself() {

    }


}
