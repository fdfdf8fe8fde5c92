/*
 * Click handler on MainFragment that closes its popup if open, then captures
 * rlCardDetailsPersonalInfo as a bitmap and shares it to a WeChat chat.
 */
package com.mp.mp.mvp.ui.fragment;

import android.view.View;

import com.mp.mp.app.utils.WeChatShare;
import com.mp.mp.image.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

/**
 * Same capture and texts as SharePersonalInfoClickListener, but it passes 0 as the last shareImage
 * argument.
 */
class SharePersonalInfoToChatClickListener implements View.OnClickListener {
    final MainFragment fragment;

    SharePersonalInfoToChatClickListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Checked first so dismiss is only called on a popup that is showing.
        if(fragment.popupWindow.isShowing()){
            fragment.popupWindow.dismiss();
        }

       WeChatShare.getInstance().shareImage(ImageLoader.captureView(fragment.rlCardDetailsPersonalInfo),"名片夹","打开你的人脉", SendMessageToWX.Req.WXSceneSession);
    }
}
