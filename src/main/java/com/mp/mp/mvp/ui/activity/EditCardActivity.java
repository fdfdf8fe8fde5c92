/*
 * Lets the user edit and save their business card: avatar, contact details, company, job,
 * industry, city, address and two free-text introductions. initData loads the stored UserBean,
 * pre-fills the form when the stored city is non-empty, and starts an upload-token request. The
 * avatar goes through a permission check, an image picker, onActivityResult and an upload. City
 * and industry come from option pickers, and the two introductions come back through EventBus. On
 * confirm, the fields are validated in order and sent to the presenter. When the presenter reports
 * success through showString, the same captured values are written into the cached user and saved.
 */
package com.mp.mp.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.mp.mp.APP;
import com.mp.mp.R;
import com.mp.mp.app.utils.AssetReader;
import com.mp.mp.app.utils.Constants;
import com.mp.mp.app.utils.SharedPrefs;
import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.data.IndexedText;
import com.mp.mp.di.component.EditCardComponent;
import com.mp.mp.image.GlideImageEngine;
import com.mp.mp.image.ImageLoader;
import com.mp.mp.image.ImageSizeOption;
import com.mp.mp.d.contract.StringView;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.CityInfoBean;
import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.presenter.EditCardPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;

public class EditCardActivity extends BaseActivity<EditCardPresenter> implements StringView {
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.btn_edit_card_confirm)
    Button btnEditCardConfirm;
    /**
     * The local path of the image chosen in the picker; it is set in onActivityResult just before
     * uploadImage runs.
     */
    String photoPath;
    String uploadToken;
    @BindView(R.id.et_edit_card_name)
    EditText etEditCardName;
    @BindView(R.id.et_edit_card_moblie)
    EditText etEditCardMoblie;
    @BindView(R.id.et_edit_card_mailbox)
    EditText etEditCardMailbox;
    @BindView(R.id.et_edit_card_company)
    EditText etEditCardCompany;
    @BindView(R.id.et_edit_card_job)
    EditText etEditCardJob;
    @BindView(R.id.et_edit_card_details_add)
    EditText etEditCardDetailsAdd;
    @BindView(R.id.et_edit_card_synopsis_company)
    TextView etEditCardSynopsisCompany;
    @BindView(R.id.ll_edit_card_select_head)
    LinearLayout llEditCardSelectHead;
    @BindView(R.id.et_edit_card_city)
    TextView etEditCardCity;
    @BindView(R.id.et_edit_card_industry)
    TextView etEditCardIndustry;
    @BindView(R.id.ll_edit_card_select_industry)
    LinearLayout llEditCardSelectIndustry;
    @BindView(R.id.ll_edit_card_personal)
    LinearLayout llEditCardPersonal;
    @BindView(R.id.et_edit_card_Personal)
    TextView etEditCardPersonal;
    @BindView(R.id.ll_edit_card_company)
    LinearLayout llEditCardCompany;
    @BindView(R.id.ll_edit_card_select_city)
    LinearLayout llEditCardSelectCity;
    @BindView(R.id.iv_edit_card_head)
    ImageView ivEditCardHead;
    private String token;
    /**
     * The avatar URL sent with saveCard; confirm refuses to save while it is empty.
     */
    String avatarUrl;
    /**
     * These form values are captured on confirm and are read again by showString, so they must
     * hold what was sent to the presenter.
     */
    private String name;
    private String mobile;
    private String mailbox;
    private String company;
    private String job;
    private String city;
    private String detailsAddress;
    private String synopsisCompany;
    private String personal;
    private String industry;
    private UserBean user;
    /**
     * provinceList holds the provinces parsed from province.json. cityNameLists holds each province's
     * city names at the same index, and the picker uses the two as linked levels.
     */
    List<CityInfoBean> provinceList = new ArrayList<>();
    ArrayList<ArrayList<String>> cityNameLists = new ArrayList<>();
    /**
     * The industry options in picker order; initData copies them into industryList, which is what
     * the picker shows.
     */
    private String[] industryNames = {"IT互联网", "农业牧渔", "政府", "能源矿产", "文化传媒", "服务业", "交通物流", "加工制造", "工艺美术", "文化教育"};
    List<String> industryList = new ArrayList<>();
    /**
     * The option the industry picker preselects; it starts at 0, the first industry.
     */
    int selectedIndustry = 0;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new EditCardHandler(this);

    @SuppressLint("CheckResult")
    private void selectImage() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // Runtime permissions exist only from API 23, so older versions open the picker directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 6.0才用动态权限
            rxPermissions.request( Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            openImagePicker();
                        } else {
                            Toast.makeText(EditCardActivity.this, "未授权权限，部分功能不能使用", Toast.LENGTH_SHORT).show();
                        }
                    });
        }else {
            openImagePicker();
        }
    }

    private void requestUploadToken() {
        // Each call builds a new OkHttpClient and runs the request asynchronously;
        // EditCardTokenCallback handles the response off the UI thread.
        String userTokenUrl = "https://api.example/app/qntoken";
        Request request = new Request.Builder().url(userTokenUrl).build();
        new OkHttpClient().newCall(request).enqueue(new EditCardTokenCallback(this));
    }

    /**
     * Reads province.json from assets, turns it into the two linked picker levels, and then posts
     * message 2.
     */
    final void parseCityData() {
        String address = new AssetReader().readAsset(this, "province.json");
        ArrayList<CityInfoBean> provinceInfo = parseCityJson(address);
        // provinceList is replaced rather than appended to, so it holds exactly the provinces
        // parsed in this run.
        provinceList = provinceInfo;
        // For province i, cityNameLists.get(i) lists its city names in getCityList order, so picker
        // indexes line up.
        for (int i = 0; i < provinceInfo.size(); i++) {
            ArrayList<String> cityNames = new ArrayList<>();
            ArrayList<ArrayList<String>> mArrayList = new ArrayList<>();
            for (int j = 0; j < provinceInfo.get(i).getCity().size(); j++) {
                String city = provinceInfo.get(i).getCity().get(j).getName();
                cityNames.add(city);
                ArrayList<String> area = new ArrayList<>();
                area.addAll(provinceInfo.get(i).getCity().get(j).getArea());
                mArrayList.add(area);
            }
            cityNameLists.add(cityNames);
        }
        mHandler.sendEmptyMessage(2);

    }

    private void showCityPicker() {
        // The city picker needs parsed data; if provinceList is null or empty, only showMessage is
        // called.
        if (provinceList != null && provinceList.size() > 0) {
            // EditCardCityListener gets the final choice and EditCardCityChangeListener gets each
            // scroll change, both with a reference to this activity.
            OptionsPickerBuilder mPickerView = new OptionsPickerBuilder(this, new EditCardCityListener(this));
            mPickerView.setOptionsSelectChangeListener(new EditCardCityChangeListener(this));
            mPickerView.setTitleText("城市选择");
            mPickerView.setDividerColor(Color.BLACK);
            mPickerView.setTextColorCenter(Color.BLACK);
            mPickerView.setContentTextSize(20);
            OptionsPickerView pvOptions = mPickerView.build();
            // Two levels: the first index picks a province in provinceList, and cityNameLists at
            // that index supplies its cities.
            pvOptions.setPicker(provinceList, cityNameLists);
            pvOptions.show();
        } else {
            showMessage("未获取到城市数据");
        }
    }

    private void showIndustryPicker() {
        OptionsPickerBuilder mPickerView = new OptionsPickerBuilder(this, new EditCardIndustryListener(this));
        mPickerView.setOptionsSelectChangeListener(new EditCardIndustryChangeListener(this));
        mPickerView.setTitleText("行业选择");
        mPickerView.setDividerColor(Color.BLACK);
        mPickerView.setTextColorCenter(Color.BLACK);
        mPickerView.setContentTextSize(20);
        OptionsPickerView pvOptions = mPickerView.build();
        pvOptions.setPicker(industryList);
        pvOptions.show();
        // The preselection is applied after show, to the single industry level.
        pvOptions.setSelectOptions(selectedIndustry);
    }

    // 打开图片选择器，选择结果在 onActivityResult 中处理
    private void openImagePicker() {
        // Only images may be chosen, and maxSelectable limits each pick to one.
        SelectionCreator selectionCreator = Matisse.from(this).choose(MimeType.ofImage(), false);
        selectionCreator.countable(true);
        selectionCreator.capture(true);
        // Camera capture saves through this file-provider authority, which has to match a provider
        // the app declares.
        selectionCreator.captureStrategy(new CaptureStrategy(true, "com.mp.mp.fileprovider", ""));
        selectionCreator.maxSelectable(1);
        // ImageSizeOption filters out images by the size limits it is given.
        selectionCreator.addFilter(new ImageSizeOption(320, 320, 5242880));
        selectionCreator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size));
        selectionCreator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        selectionCreator.thumbnailScale(0.85F);
        selectionCreator.imageEngine(new GlideImageEngine());
        selectionCreator.originalEnable(true);
        selectionCreator.maxOriginalSize(10);
        selectionCreator.autoHideToolbarOnSingleTap(true);
        // The request code given here is the one onActivityResult checks.
        selectionCreator.forResult(Constants.REQUEST_CARD_IMAGES_CODE);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        EditCardComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.statusBarColorInt( Color.WHITE)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true, 0.2f)
                .fitsSystemWindows(false)
                .init();
        tvTitleName.setText(getString(R.string.edit_card));
        mHandler.sendEmptyMessage(1);
        requestUploadToken();
        // A user must already be saved, because user is dereferenced right away. The token is sent
        // as the first argument of saveCard.
        user= (UserBean) SharedPrefs.getObject(this, Constants.userBeanKey,Constants.userInfoKey);
        // The stored token is kept for saveCard's first argument.
        token = user.getToken();

        // The form is pre-filled only when the stored city is non-empty; otherwise every field,
        // and avatarUrl, starts blank.
        if (!TextUtils.isEmpty(user.getUserInfo().getCity())){
            showLoading();
            avatarUrl = user.getUserInfo().getHeadImgUrl();
             ImageLoader.loadImage(this, avatarUrl, ivEditCardHead, R.mipmap.ic_default_avatar);

            etEditCardName.setText(user.getUserInfo().getName());//姓名
            etEditCardMoblie.setText(user.getUserInfo().getMobile());//手机号
            etEditCardMailbox.setText(user.getUserInfo().getEmail());//邮箱
            etEditCardCompany.setText(user.getUserInfo().getComName());//公司
            etEditCardJob.setText(user.getUserInfo().getWorkName());//职位
            etEditCardCity.setText(user.getUserInfo().getCity());//城市
            etEditCardDetailsAdd.setText(user.getUserInfo().getStreet());//详细地址
            etEditCardIndustry.setText(user.getUserInfo().getIndustry());//行业
            etEditCardPersonal.setText(user.getUserInfo().getSelfIntroduce());//个人经历
            etEditCardSynopsisCompany.setText(user.getUserInfo().getComIntroduce());//简介
            hideLoading();
        }
        // industryList is filled on each initData run, in industryNames order.
        for (int i = 0; i < industryNames.length; i++) {
            industryList.add(industryNames[i]);
        }
    }

    @Override
    public void killMyself() {
    }

    /**
     * Parses a JSON array of province objects with Gson, one CityInfoBean per element. If anything
     * throws, it prints the trace, posts message 3 and returns the provinces parsed so far. That
     * list is empty if the text is not a JSON array.
     */
    public ArrayList<CityInfoBean> parseCityJson(String address) {
        ArrayList<CityInfoBean> mProvinceInfo = new ArrayList<>();
        try {
            JSONArray jsonObjects = new JSONArray(address);
            Gson gson = new Gson();
            for (int i = 0; i < jsonObjects.length(); i++) {
                CityInfoBean cityProBean = gson.fromJson(jsonObjects.optJSONObject(i).toString(), CityInfoBean.class);
                mProvinceInfo.add(cityProBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(3);
        }
        return mProvinceInfo;
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Receives edited text over EventBus. Index 1 matches the type 1 sent when opening
     * SynopsisActivity for the personal text; any other index, including 2, fills the company
     * introduction.
     */
    @Subscribe
    public void eventRespone(IndexedText indexedtext) {
        if (indexedtext.getIndex() == 1) {
            //个人经历
            etEditCardPersonal.setText(indexedtext.getText());
        } else {
            // 公司简介
            etEditCardSynopsisCompany.setText(indexedtext.getText());
        }
    }

    @Override
    public void showString(BaseResponse<String> result) {
        user.getUserInfo().setHeadImgUrl(avatarUrl);
        user.getUserInfo().setName(name);
        user.getUserInfo().setMobile(mobile);
        user.getUserInfo().setEmail(mailbox);
        user.getUserInfo().setComName(company);
        user.getUserInfo().setWorkName(job);
        user.getUserInfo().setIndustry(industry);
        user.getUserInfo().setCity(city);
        user.getUserInfo().setStreet(detailsAddress);
        user.getUserInfo().setSelfIntroduce(personal);
        user.getUserInfo().setComIntroduce(synopsisCompany);
        SharedPrefs.putObject(this, Constants.userBeanKey, user,Constants.userInfoKey);
        ToastUtils.showToast("编辑成功!");
        killMyself();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results whose request code is Constants.REQUEST_CARD_IMAGES_CODE, the constant also
        // passed to the selection creator, are handled here. The two must change together.
        if (requestCode == Constants.REQUEST_CARD_IMAGES_CODE && resultCode == RESULT_OK) {
            // Only the first path is used, which is all the picker allows since maxSelectable is
            // 1.
            photoPath = Matisse.obtainPathResult(data).get(0);
            // The local file is shown as a preview straight away, before the upload finishes.
            ImageLoader.loadImage(this, Uri.fromFile(new File(photoPath)), ivEditCardHead, R.mipmap.ic_default_avatar, 8);
            uploadImage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.rl_finish, R.id.ll_edit_card_select_city, R.id.ll_edit_card_select_industry, R.id.ll_edit_card_select_head, R.id.ll_edit_card_personal, R.id.ll_edit_card_company, R.id.btn_edit_card_confirm})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_finish:
                finish();
                break;
            case R.id.ll_edit_card_select_head:
                //编辑头像
                selectImage();
                break;
            case R.id.ll_edit_card_select_city:
                //选择城市
                showCityPicker();
                break;
            case R.id.ll_edit_card_select_industry:
                //选择行业
                showIndustryPicker();
                break;
            case R.id.ll_edit_card_personal:
                //吧数据带到编辑页面
                intent = new Intent(this, SynopsisActivity.class);
                intent.putExtra("content", etEditCardPersonal.getText().toString());
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.ll_edit_card_company:
                //吧数据带到编辑页面
                intent = new Intent(this, SynopsisActivity.class);
                intent.putExtra("content", etEditCardSynopsisCompany.getText().toString());
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.btn_edit_card_confirm:
                //保存
                name = etEditCardName.getText().toString().trim();
                mobile = etEditCardMoblie.getText().toString().trim();
                mailbox = etEditCardMailbox.getText().toString().trim();
                company = etEditCardCompany.getText().toString().trim();
                job = etEditCardJob.getText().toString().trim();
                industry = etEditCardIndustry.getText().toString().trim();
                city = etEditCardCity.getText().toString().trim();
                detailsAddress = etEditCardDetailsAdd.getText().toString().trim();
                personal = etEditCardPersonal.getText().toString().trim();
                synopsisCompany = etEditCardSynopsisCompany.getText().toString().trim();
                // Fields are checked in a fixed order and the first empty one picks the message.
                // For example, with an avatar set but name and mobile both empty, only the name
                // prompt is shown. null means every field is filled.
                String failMsg =
                        TextUtils.isEmpty(avatarUrl) ? "请设置头像!" :
                                TextUtils.isEmpty(name) ? "请填写姓名!" :
                                        TextUtils.isEmpty(mobile) ? "请输入手机号!" :
                                                TextUtils.isEmpty(mailbox) ? "请输入邮箱!" :
                                                        TextUtils.isEmpty(company) ? "请输入公司名!" :
                                                                TextUtils.isEmpty(job) ? "请输入职位!" :
                                                                        TextUtils.isEmpty(industry) ? "请选择行业!" :
                                                                                TextUtils.isEmpty(city) ? "请选择所在城市!" :
                                                                                        TextUtils.isEmpty(detailsAddress) ? "请输入详细地址!" :
                                                                                                TextUtils.isEmpty(personal) ? "请填写个人经历!" :
                                                                                                        TextUtils.isEmpty(synopsisCompany) ? "请填写公司简介!" : null;
                if (failMsg != null) {
                    ToastUtils.showToast(failMsg);
                } else {
                    // The coordinates from APP are turned into strings by concatenation before
                    // they are sent.
                    mPresenter.saveCard(token, avatarUrl, mobile, name, mailbox, company, job, industry, city, detailsAddress, personal, synopsisCompany,APP.longitude+"",APP.latitude+"");
                }
                break;
            default:
        }
    }

    public void uploadImage() {
        showLoading();
        // Emits one item on a new thread, so EditCardUploadObserver runs the upload off the UI
        // thread.
        Observable.just("").subscribeOn(Schedulers.newThread()).subscribe(new EditCardUploadObserver(this));
    }

}
