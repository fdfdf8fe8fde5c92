/*
 * Home tab that shows the signed-in user's business card from the profile cached in SharedPrefs,
 * or a first-entry prompt with a new-card button when that profile has no city. onResume reloads
 * the cached UserBean and fills the card views, the four-entry grid menu and the visibility
 * switch. Toggling the switch sends the "open" field through the injected presenter. Its
 * showProfile callback writes the switch state back into the cached bean and saves it. showPopup
 * opens a bottom sheet a quarter of the screen tall and dims the window behind it.
 */
package com.mp.mp.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.app.utils.Constants;
import com.mp.mp.app.utils.SharedPrefs;
import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.base.BaseAdapter;
import com.mp.mp.base.BaseFragment;
import com.mp.mp.di.component.DaggerMainComponent;
import com.mp.mp.image.ImageLoader;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;
import com.mp.mp.mvp.model.entity.HomeListBean;
import com.mp.mp.mvp.model.entity.UserBean;
import com.mp.mp.mvp.presenter.MainPresenter;
import com.mp.mp.mvp.ui.activity.EditCardActivity;
import com.mp.mp.d.contract.ProfileView;

import java.util.ArrayList;
import java.util.List;

/**
 * Main界面的首页
 */
public class MainFragment extends BaseFragment<MainPresenter> implements ProfileView, CompoundButton.OnCheckedChangeListener {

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
    @BindView(R.id.recycler_card_details)
    RecyclerView recyclerCardDetails;
    @BindView(R.id.tv_card_details_personal_introduce)
    TextView tvCardDetailsPersonalIntroduce;
    @BindView(R.id.tv_card_details_company_introduce)
    TextView tvCardDetailsCompanyIntroduce;
    @BindView(R.id.btn_new_card)
    Button btnNewCard;
    @BindView(R.id.ll_home_first_into)
    LinearLayout llHomeFirstInto;
    @BindView(R.id.ll_root_card_details)
    LinearLayout llRootCardDetails;
    @BindView(R.id.rl_card_details_personal_info)
    RelativeLayout rlCardDetailsPersonalInfo;
    @BindView(R.id.switch_card_details_show)
    Switch switchCardDetailsShow;
    Unbinder unbinder;
    /**
     * Menu entries for the grid. initData appends the four entries, and initRecycler hands this
     * same list to each new adapter.
     */
    private List<HomeListBean> homeItems = new ArrayList<>();

    UserBean userBean;
    PopupWindow popupWindow;
    /**
     * Display size in pixels, read in initData and used only by showPopup to size the popup. Both
     * stay 0 until initData runs.
     */
    private int screenHeight = 0;
    private int screenWidth = 0;

    /**
     * Last value chosen on the switch. showProfile copies it into the cached profile when the
     * update response arrives, so a second toggle before that response changes what gets saved.
     */
    private boolean cardShown;

    public static MainFragment newInstance() {
        MainFragment fragment = new MainFragment();

        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The grid shows the cells in the order they are added here, left to right.
        homeItems.add(new HomeListBean(R.drawable.ic_menu_edit_card, getString(R.string.edit_card)));
        homeItems.add(new HomeListBean(R.drawable.ic_menu_share_card, getString(R.string.share_my_card)));
        homeItems.add(new HomeListBean(R.drawable.ic_menu_my_card, getString(R.string.my_card)));
        homeItems.add(new HomeListBean(R.drawable.ic_menu_card_style, getString(R.string.card_style)));

        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }

    /**
     * Sets the alpha of the hosting activity's whole window, from 0.0 (transparent) to 1.0
     * (opaque); showPopup passes 0.5 to dim the screen. It dereferences getActivity(), so the
     * fragment must be attached.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.alpha = alpha;  //0.0-1.0
        getActivity().getWindow().setAttributes(params);
    }

    private void initRecycler() {
        // Four columns, so the four menu entries fill exactly one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),4);
        recyclerCardDetails.setLayoutManager(gridLayoutManager);
        // The adapter receives this fragment as well as the activity. Item taps go to
        // MainMenuClickListener, which is also given this fragment.
        BaseAdapter<HomeListBean> mAdapter = new HomeListAdapter(this,getActivity(), homeItems, R.layout.item_home_menu);
        recyclerCardDetails.setAdapter(mAdapter);
        // item的点击事件
        mAdapter.setOnItemClickListener(new MainMenuClickListener(this));
    }

    /**
     * Presenter callback for the "open" update. The stored flag comes from cardShown, not from the
     * response body, so the cache mirrors what the switch last showed. Saving under the same keys
     * that onResume reads means the next resume restores the switch to this value.
     */
    @Override
    public void showProfile(BaseResponse<EditUser> bean) {
        ToastUtils.showToast("设置成功!");

        userBean.getUserInfo().setOpen(cardShown ? 1 : 0);
        //将配置写入本地
        SharedPrefs.putObject(getActivity(), Constants.userBeanKey, userBean, Constants.userInfoKey);
        // Runs only after the bean is saved, so the cached state is written before the view is
        // finished.
        killMyself();
    }

    /**
     * Fires on user toggles and also on setChecked calls made while this listener is attached.
     * Each change sends a request with the static ApiRequests.token, mapping true to "1" and false
     * to "0".
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        mPresenter.updateField(ApiRequests.token,"open",b ? "1" : "0");
        cardShown = b;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds against the root view that the base class built through initView. The returned
        // Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, every bound view field is null, so no callback may touch them once the
        // view is destroyed; unbinding twice throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * @param hidden true 代表隐藏 false 代表显示
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
        showLoading();
        // Re-read on every resume so that edits saved while away show when the user comes back to
        // this tab.
        userBean = (UserBean) SharedPrefs.getObject(getActivity(), Constants.userBeanKey, Constants.userInfoKey);
        // An empty or null city selects the first-entry layout; any stored city shows the card.
        if (!TextUtils.isEmpty(userBean.getUserInfo().getCity())) {
            // Builds a new adapter over homeItems on each resume that shows the card.
            initRecycler();
            llHomeFirstInto.setVisibility(View.GONE);
            llRootCardDetails.setVisibility(View.VISIBLE);
            tvCardDetailsName.setText(userBean.getUserInfo().getName());
            tvCardDetailsJob.setText(userBean.getUserInfo().getWorkName());
            tvCardDetailsCompany.setText(userBean.getUserInfo().getComName());
            tvCardDetailsMoblie.setText(userBean.getUserInfo().getMobile());
            // City and street are joined with no separator, e.g. "Shanghai" and "Nanjing Rd" give
            // "ShanghaiNanjing Rd".
            tvCardDetailsAddress.setText(userBean.getUserInfo().getCity() +
                    userBean.getUserInfo().getStreet());
            tvCardDetailsPersonalIntroduce.setText(userBean.getUserInfo().getSelfIntroduce());
            tvCardDetailsCompanyIntroduce.setText(userBean.getUserInfo().getComIntroduce());
            ImageLoader.loadImage(getActivity(), userBean.getUserInfo().getHeadImgUrl(), ivCardDetailsHead, R.mipmap.ic_default_avatar);
            ImageLoader.loadBackground(getActivity(), userBean.getUserInfo().getBackgroud(), rlCardDetailsPersonalInfo);
            // setChecked runs before the listener is attached at the end of this method, so on the
            // first resume restoring the stored value sends no request. On later resumes the
            // listener from the previous pass is still set and fires if the stored value differs
            // from the switch.
            switchCardDetailsShow.setChecked(userBean.getUserInfo().getOpen() == 1);

            // 背景地址是否含 "F5" 决定文字颜色
            if(!userBean.getUserInfo().getBackgroud().contains("F5")){
                // Both branches set all five header colors, so a background change between resumes
                // fully switches the palette.
                tvCardDetailsName.setTextColor(getResources().getColor(R.color.white));
                tvCardDetailsJob.setTextColor(getResources().getColor(R.color.white));
                tvCardDetailsCompany.setTextColor(getResources().getColor(R.color.white));
                tvCardDetailsMoblie.setTextColor(getResources().getColor(R.color.white));
                tvCardDetailsAddress.setTextColor(getResources().getColor(R.color.white));
            }else{
                tvCardDetailsName.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvCardDetailsJob.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvCardDetailsCompany.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvCardDetailsMoblie.setTextColor(getResources().getColor(R.color.colorPrimary));
                tvCardDetailsAddress.setTextColor(getResources().getColor(R.color.colorPrimary));
            }
        } else {
            llHomeFirstInto.setVisibility(View.VISIBLE);
            llRootCardDetails.setVisibility(View.GONE);
        }

        hideLoading();
        switchCardDetailsShow.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.btn_new_card)
    public void onViewClicked() {

        // Opens EditCardActivity. When the user returns, onResume re-reads the cache and can
        // switch from the first-entry layout to the card.
        com.jess.arms.utils.ArmsUtils.startActivity(EditCardActivity.class);
    }


    public void showPopup() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.popup_share_personal_info, null);
        // Full screen width and a quarter of its height, e.g. 1080x1920 gives a 1080x480 popup.
        // The last argument makes the popup focusable, so it takes key and touch input while open.
        popupWindow = new PopupWindow(contentView,
                screenWidth, screenHeight / 4, true);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.BottomMenuAnimation);
        // 弹窗显示所依附的视图
        View rootView = getActivity().findViewById(R.id.main_fragment_root);

        // The anchor view only supplies the window to attach to; the popup sits at the bottom edge
        // with no offset.
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        // The window stays at half alpha until something calls setWindowAlpha again.
        setWindowAlpha(0.5f);
        popupWindow.setOnDismissListener(new MainPopupDismissListener(this));

        // Listeners are attached after the popup is shown and are built with this fragment.
        // popupWindow keeps the latest popup reachable through the fragment.
        contentView.findViewById(R.id.ll_share_personal_info).setOnClickListener(new SharePersonalInfoClickListener(this));
        contentView.findViewById(R.id.ll_view_personal_info).setOnClickListener(new SharePersonalInfoToChatClickListener(this));
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(new DismissPopupClickListener(this));
    }

}
