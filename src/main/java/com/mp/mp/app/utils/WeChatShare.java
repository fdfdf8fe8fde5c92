/*
 * WeChat image sharing through a lazily created singleton. shareImage wraps the full bitmap in a
 * media message and hands it to a WeChatThumbTask on a new thread. That thread sets the 100x100
 * PNG thumbnail and sends the request through the IWXAPI that getApi creates on first use.
 */
package com.mp.mp.app.utils;

import android.graphics.Bitmap;

import com.mp.mp.APP;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WeChatShare {
    private static WeChatShare instance;

    /**
     * Static and shared, so whatever value is set before the first getInstance is used by every
     * later getApi.
     */
    private static String appId;
    private IWXAPI api;

    private WeChatShare(String appId) {
        WeChatShare.appId = appId;
    }

    /**
     * Builds the instance on first call. If no appId was set yet, the fixed literal below is used.
     */
    public static WeChatShare getInstance() {
        if (instance == null) {
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    if (appId == null) {
                        appId = "YOUR_WECHAT_APP_ID";
                    }
                    instance = new WeChatShare(appId);
                }
            }
        }
        return instance;
    }

    /**
     * PNG is lossless, so the quality of 100 has no effect. With needRecycle true the bitmap is
     * freed after compressing, and the caller must not use it afterwards.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * The transaction is the type followed by the current millisecond count. For example, "img" at
     * 1234 ms gives "img1234", and null gives "1234".
     */
    public String createTransaction(String type) {
        return ((type == null) ? String.valueOf(System.currentTimeMillis())
                : type + System.currentTimeMillis());
    }

    public void shareImage(Bitmap bitmap, String title, String description, int scene) {
        // The full-size bitmap goes into the message; only the thumbnail is scaled down.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage message = new WXMediaMessage();
        message.mediaObject = imageObject;
        message.title = title;
        message.description = description;

        Bitmap[] bitmaps = new Bitmap[1];
        bitmaps[0] = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        Runnable thumbTask = new WeChatThumbTask(this, bitmaps, bitmap, message, scene);
        // Sending happens on this background thread, so shareImage returns before the request is
        // sent.
        new Thread(thumbTask).start();
    }

    /**
     * Synchronized so that share threads calling at the same moment still create only one IWXAPI,
     * bound to the app context and the static appId.
     */
    public synchronized IWXAPI getApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(APP.getContext(), appId);
        }
        return api;
    }
}
