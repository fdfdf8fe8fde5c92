/*
 * Receives the WeChat SDK's callbacks. A fresh launch and a reused instance both pass their intent
 * to the shared API's handleIntent, which calls back onReq or onResp. A login response that
 * succeeded posts its code as a LabelHolder on the default EventBus, and every callback closes the
 * screen.
 */
package com.mp.mp.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mp.mp.app.utils.WeChatShare;
import com.mp.mp.data.LabelHolder;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat answers here. A granted login hands its code to WXLoginActivity through EventBus.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeChatShare.getInstance().getApi().handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see the newest answer, not the
        // one that first started the activity.
        setIntent(intent);
        WeChatShare.getInstance().getApi().handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new LabelHolder(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
