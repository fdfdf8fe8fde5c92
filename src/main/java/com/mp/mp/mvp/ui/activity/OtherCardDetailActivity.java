/*
 * Shows another user's business card, fetched by the presenter with the "sendUid" extra and
 * rendered when showMessage receives the "cardInfo" response. A four-cell grid offers actions by
 * position: save a capture of the card to the gallery, toggle collection through the presenter,
 * dial the card's number, or open a WeChat share sheet. cardData is the shared state. It stays
 * null until the first response, and the collect and dial actions do nothing before then. A
 * "collection" response flips the local collect flag and relabels the second action.
 */
package com.mp.mp.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.base.BaseAdapter;
import com.mp.mp.app.utils.WeChatShare;
import com.mp.mp.di.component.DaggerOtherCardDetailComponent;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.image.ImageLoader;
import com.mp.mp.mvp.model.entity.HomeListBean;
import com.mp.mp.mvp.model.entity.OtherCardInfoBean;
import com.mp.mp.mvp.presenter.OtherCardDetailPresenter;
import com.mp.mp.d.contract.MessageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OtherCardDetailActivity extends BaseActivity<OtherCardDetailPresenter> implements MessageView {


    @BindView(R.id.card_detail_title_tv)
    TextView titleTv;
    @BindView(R.id.tv_card_details_name)
    TextView cardNameTv;
    @BindView(R.id.tv_card_details_job)
    TextView jobContentTv;

    @BindView(R.id.iv_card_details_head)
    ImageView headerIv;

    @BindView(R.id.tv_card_details_company)
    TextView companyNameTv;

    @BindView(R.id.tv_card_details_moblie)
    TextView cardMobileTv;

    @BindView(R.id.tv_card_details_address)
    TextView cardAddressTv;

    @BindView(R.id.card_detail_opt_type_rv)
    RecyclerView optTypeRv;

    @BindView(R.id.personal_introduce_tv)
    TextView personalIntroduceTv;
    @BindView(R.id.company_introduce_tv)
    TextView companyIntroduceTv;

    @BindView(R.id.is_open_label_tv)
    TextView isOpenLabelTv;

    @BindView(R.id.is_open_content_layout)
    LinearLayout isOpenContentLayout;

    @BindView(R.id.card_info_layout)
    RelativeLayout cardDetailInfoLayout;

    /**
     * Recreated on each showPopupWindow call. The share and cancel buttons act on whichever
     * instance is stored here when they are clicked.
     */
    private PopupWindow popupWindow;

    /**
     * Null until the "cardInfo" response arrives through showMessage.
     */
    private OtherCardInfoBean.DataBean cardData;


    /**
     * Alpha applies to the whole activity window. showPopupWindow sets 0.5 to dim the page behind
     * the share sheet, and its dismiss listener restores 1.0.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.alpha = alpha;
        this.getWindow().setAttributes(params);
    }


    /**
     * Read from the "sendUid" extra. Bundle.getInt yields 0 when the key is absent.
     */
    private int shareUid;
    private BaseAdapter optTypeAdapter;

    /**
     * optIcons and optTexts are parallel arrays whose index is the position handled in the click
     * switch in initData: 0 save, 1 collect, 2 call, 3 share. buildOptList loops over
     * optIcons.length, so optTexts must be at least as long.
     */
    private final int[] optIcons = {R.drawable.save_mobile, R.drawable.collect_card, R.drawable.call_mobile, R.drawable.share_card};
    private final String[] optTexts = {"保存到手机", "收藏名片夹", "拨打电话", "分享名片"};
    /**
     * Replaced by buildOptList in initData. updateCollectItem renames index 1 in place and then
     * asks the adapter to redraw that position.
     */
    private List<HomeListBean> optList = new ArrayList<>();

    /**
     * Example: isCol 1 labels the second action "取消收藏", and any other value, including 0, restores
     * "收藏名片夹". Only position 1 is redrawn.
     */
    private void updateCollectItem(OtherCardInfoBean.DataBean cardData) {
        if (cardData.getIsCol() == 1)
            optList.get(1).setTitle("取消收藏");
        else
            optList.get(1).setTitle("收藏名片夹");
        optTypeAdapter.notifyItemChanged(1);
    }

    /**
     * Fills the card views from the response and then syncs the collect label, so the label
     * reflects the server's isCol on first load.
     */
    private void bindCardData(OtherCardInfoBean.DataBean cardData) {
        cardNameTv.setText(cardData.getName());
        jobContentTv.setText(cardData.getIndustry());
        companyNameTv.setText(cardData.getComName());
        cardMobileTv.setText(cardData.getMobile());
        // City and street are joined without a separator, as on the user's own card screen.
        final String address = cardData.getCity() + cardData.getStreet();
        cardAddressTv.setText(address);
        //个人,企业介绍
        personalIntroduceTv.setText(cardData.getSelfIntroduce());
        companyIntroduceTv.setText(cardData.getComIntroduce());
        ImageLoader.loadImage(this, cardData.getHeadImgUrl(), headerIv, R.drawable.head);
        updateCollectItem(cardData);
    }

    private List<HomeListBean> buildOptList() {
        List<HomeListBean> optList = new ArrayList<>();
        for (int i = 0; i < optIcons.length; i++) {
            optList.add(new HomeListBean(optIcons[i], optTexts[i]));
        }
        return optList;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Clears the title and hides the open-state label and content before any data arrives.
        titleTv.setText("");
        isOpenLabelTv.setVisibility(View.GONE);
        isOpenContentLayout.setVisibility(View.GONE);


        Bundle b = getIntent().getExtras();
        // The detail request is sent only when extras exist and a presenter was injected.
        // Otherwise the card stays empty and cardData stays null.
        if (b != null) {
            shareUid = b.getInt("sendUid");
            if (mPresenter != null) {
                mPresenter.loadOtherCardDetail(ApiRequests.token, shareUid);
            }
        }
        // Stored for showPopupWindow, which sizes the sheet to full width and a quarter of the
        // height. For example, 1080x1920 gives 1080x480.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;

        optList = buildOptList();
        optTypeAdapter = new OtherCardDetailAdapter(this, this, optList, R.layout.item_other_card_detail_opt_type);

        // Four columns, so the four actions sit in one row.
        optTypeRv.setLayoutManager(new GridLayoutManager(this, 4));
        optTypeRv.setAdapter(optTypeAdapter);

        optTypeAdapter.setOnItemClickListener((recyclerView, view, position) -> {
            switch (position) {
                case 0:
                    // Observable.just emits one placeholder item. Because observeOn(mainThread)
                    // comes before map, the view capture and saveCardToGallery run on the main
                    // thread, and SaveCardObserver receives the result.
                    Observable.just("").subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map((s) -> ApiRequests.saveCardToGallery(this, ImageLoader.captureView(cardDetailInfoLayout)))
                            .subscribe(new SaveCardObserver(this));
                    break;
                case 1:
                    if (cardData != null) {
                        // Sends the status request with the card owner's uid. The local collect
                        // flag flips only when the "collection" response reaches showMessage.
                        if (mPresenter != null)
                            mPresenter.loadOtherCardStatus(ApiRequests.token, cardData.getUid());
                    }
                    break;
                case 2:
                    if (cardData != null) {
                        // ACTION_DIAL opens the dialer with the number filled in and leaves
                        // placing the call to the user, so no call permission is needed.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + cardData.getMobile()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
                case 3:
                    showPopupWindow();
                    break;
            }
        });
    }


    private int screenHeight = 0;
    private int screenWidth = 0;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_other_card_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOtherCardDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String uri, Object object) {
        // Responses are told apart by their uri key, and other keys are ignored.
        if (ApiRequests.isEqual("cardInfo", uri)) {
            OtherCardInfoBean data = (OtherCardInfoBean) object;
            this.cardData = data.getData();
            bindCardData(cardData);
        } else if (ApiRequests.isEqual("collection", uri)) {
            if (cardData != null) {
                // Flips the flag locally instead of fetching again: 0 becomes 1, and any other
                // value becomes 0. For example, 1 becomes 0 and the label returns to "收藏名片夹".
                cardData.setIsCol(cardData.getIsCol() == 0 ? 1 : 0);
                updateCollectItem(cardData);
            }
        }
    }


    public void showPopupWindow() {
        final View popupView = LayoutInflater.from(this).inflate(R.layout.popup_layout_mine_card_share, null);
        // Builds a focusable popup at full screen width and a quarter of the screen height, using
        // the sizes measured in initData.
        popupWindow = new PopupWindow(popupView, screenWidth, screenHeight / 4, true);
        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.BottomMenuAnimation);
        // Shown at the bottom of the window that holds mine_card_layout, sliding in with
        // BottomMenuAnimation.
        popupWindow.showAtLocation((View) findViewById(R.id.mine_card_layout), Gravity.BOTTOM, 0, 0);

        setWindowAlpha(0.5f);
        // Restoring alpha in the dismiss listener covers every way the sheet closes, including the
        // share buttons and cancel.
        popupWindow.setOnDismissListener(() -> setWindowAlpha(1.0f));

        // Each share button dismisses the sheet first, then captures the card area and sends it
        // through WeChatShare. wx_pyq uses the Timeline scene and wx uses the Session scene.
        popupView.findViewById(R.id.wx_pyq).setOnClickListener((v) -> {
            if (popupWindow.isShowing()) popupWindow.dismiss();
            WeChatShare.getInstance().shareImage(ImageLoader.captureView(cardDetailInfoLayout), "名片夹", "打开你的人脉", SendMessageToWX.Req.WXSceneTimeline);
        });
        popupView.findViewById(R.id.wx).setOnClickListener((v) -> {
            if (popupWindow.isShowing()) popupWindow.dismiss();
            WeChatShare.getInstance().shareImage(ImageLoader.captureView(cardDetailInfoLayout), "名片夹", "打开你的人脉", SendMessageToWX.Req.WXSceneSession);
        });
        // Cancel only dismisses the sheet; the dismiss listener then restores full alpha.
        popupView.findViewById(R.id.btn_cancel).setOnClickListener((v) -> {
            if (popupWindow.isShowing() && popupWindow != null) {
                popupWindow.dismiss();
            }
        });
    }
}
