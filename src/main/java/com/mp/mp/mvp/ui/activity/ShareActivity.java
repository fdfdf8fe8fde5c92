/*
 * Shows a window pinned to the bottom that shares a fixed web page link to WeChat, either to a
 * chat or to the Timeline scene. initView creates and registers the WeChat API object in the
 * static wxApi. A tap on one of the two rows sets selectedIndex and calls shareWebpage, which
 * sends the message and closes the activity. The message is built from the app label, a fixed
 * description and the launcher icon as PNG thumbnail bytes.
 */
package com.mp.mp.mvp.ui.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mp.mp.R;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.di.component.DaggerShareComponent;
import com.mp.mp.di.component.ShareComponent;
import com.mp.mp.mvp.presenter.SharePresenter;
import com.mp.mp.d.contract.EmptyView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 分享界面
 */

public class ShareActivity extends BaseActivity<SharePresenter> implements EmptyView {
  /**
   * Static, so each run of initView replaces it. shareWebpage relies on initView having run first.
   */
  public static IWXAPI wxApi;
  /**
   * 0 sends to sceneSession and any other value to sceneTimeline; onViewClicked sets it just
   * before calling shareWebpage.
   */
  private int selectedIndex = 0;
  private int sceneSession = SendMessageToWX.Req.WXSceneSession;
  private int sceneTimeline = SendMessageToWX.Req.WXSceneTimeline;
  @BindView(R.id.ll_weixin_pyq)
  LinearLayout llWeixinPyq;
  @BindView(R.id.ll_weixin)
  LinearLayout llWeixin;
  @BindView(R.id.tv_finish)
  TextView tvFinish;

  @Override
  public int getLayoutId(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_share;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
    wxApi.registerApp("YOUR_WECHAT_APP_ID");
  }

  @Override
  public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
    ShareComponent.Builder builder = DaggerShareComponent.builder();
    builder.appComponent(appComponent);
    builder.view(this);
    builder.build().inject(this);
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    View decorView = getWindow().getDecorView();
    // The decor view's params are changed after attachment and pushed back with updateViewLayout.
    // The width becomes the display width times 1, and the height stays as it was.
    WindowManager.LayoutParams wlp = (WindowManager.LayoutParams) decorView.getLayoutParams();
    wlp.gravity = Gravity.BOTTOM;
    wlp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 1) ;
    wlp.height = (int) (wlp.height * 1) ;
    getWindowManager().updateViewLayout(decorView, wlp);


  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @OnClick({R.id.ll_weixin_pyq, R.id.ll_weixin, R.id.tv_finish})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_weixin_pyq:
        selectedIndex = 1;
        shareWebpage();
        break;
      case R.id.ll_weixin:
        selectedIndex = 0;
        shareWebpage();
        break;
      case R.id.tv_finish:
        finish();
        break;
    }
  }

  /**
   * synchronized on the class. It reads the application label resource; any exception is printed
   * and null is returned, so msg.title can be null.
   */
  public static synchronized String getAppName(Context context) {
    try {
      PackageManager packageManager = context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(
              context.getPackageName(), 0);
      int labelRes = packageInfo.applicationInfo.labelRes;
      return context.getResources().getString(labelRes);
    } catch (Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * PNG is lossless, so the quality of 100 has no effect. The bitmap is recycled only after
   * compress has written its bytes, and the caller must not use bmp afterwards when tryRecycle is
   * true.
   */
  public static byte[] toPngBytes(Bitmap bmp, boolean tryRecycle) {
    byte[] bytes = null;

    ByteArrayOutputStream output = new ByteArrayOutputStream();

    bmp.compress(Bitmap.CompressFormat.PNG, 100, output);

    if (tryRecycle) {
      bmp.recycle();
    }

    bytes = output.toByteArray();
    try {
      output.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
    return bytes;
  }

  private String buildTransaction(final String type) {
    // Appends the current time in milliseconds to the type. For example, "webpage" at t = 12345
    // gives "webpage12345", and a null type gives just "12345".
    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }

  private void shareWebpage() {
    //初始化一个 WXWebpageObject 对象
    WXWebpageObject webpage = new WXWebpageObject();
    //填写网页的 Url
    webpage.webpageUrl = "http://share.example/page.html";
    //用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
    WXMediaMessage msg = new WXMediaMessage(webpage);
    //填写网页标题、描述、位图
    msg.title = ShareActivity.getAppName(this);
    msg.description = "打开你的人脉";

    Bitmap icon_res = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);


    // tryRecycle is true because icon_res is used nowhere else.
    msg.thumbData = toPngBytes(icon_res, true);
    SendMessageToWX.Req req = new SendMessageToWX.Req();
    req.transaction = buildTransaction("webpage");
    req.message = msg;
    // Example: a tap on ll_weixin sets selectedIndex to 0, so the request goes to WXSceneSession.
    req.scene = (selectedIndex == 0) ? sceneSession : sceneTimeline;
    //调用api接口，发送数据到微信
    wxApi.sendReq(req);
    // The screen closes as soon as the request has been passed to wxApi.
    finish();
  }

}
