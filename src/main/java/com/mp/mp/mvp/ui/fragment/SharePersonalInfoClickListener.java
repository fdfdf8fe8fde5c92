/*
 * On click, closes MainFragment's popup if it is showing, then captures the personal info view as
 * an image and shares it to the WeChat timeline through the WeChatShare helper.
 */
package com.mp.mp.mvp.ui.fragment;

import android.view.View;

import com.mp.mp.app.utils.WeChatShare;
import com.mp.mp.image.ImageLoader;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

class SharePersonalInfoClickListener implements View.OnClickListener {
    /**
     * Read on each click for both its popup and the view to capture.
     */
    final MainFragment fragment;

    SharePersonalInfoClickListener(MainFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The popup is closed before the share starts.
        if(fragment.popupWindow.isShowing()){
            fragment.popupWindow.dismiss();
        }

        // The scene, the timeline, is the only difference from SharePersonalInfoToChatClickListener,
        // which shares to a chat.
        WeChatShare.getInstance().shareImage(ImageLoader.captureView(fragment.rlCardDetailsPersonalInfo),"名片夹","打开你的人脉", SendMessageToWX.Req.WXSceneTimeline);
    }
}
