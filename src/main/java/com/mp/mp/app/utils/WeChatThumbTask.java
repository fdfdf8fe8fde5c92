/*
 * Runnable started by WeChatShare.shareImage. It scales the shared bitmap to a 100x100 thumbnail,
 * stores it as PNG bytes in the message, and sends the message to the chosen scene. All inputs are
 * fixed at construction.
 */
package com.mp.mp.app.utils;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

class WeChatThumbTask implements Runnable {
    final WeChatShare shareHelper;
    final Bitmap[] bitmaps;
    final Bitmap bitmap;
    final WXMediaMessage message;
    final int scene;

    WeChatThumbTask(WeChatShare shareHelper, Bitmap[] bitmaps, Bitmap bitmap, WXMediaMessage message, int scene) {
        this.shareHelper = shareHelper;
        this.bitmaps = bitmaps;
        this.bitmap = bitmap;
        this.message = message;
        this.scene = scene;
    }

    @Override
    public void run() {
        try {
            // If scaling fails here, bitmaps[0] keeps the thumbnail that shareImage already
            // created.
            bitmaps[0] = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The thumbnail is recycled after encoding. The full bitmap in the image object is not.
        message.thumbData = WeChatShare.bitmapToBytes(bitmaps[0], true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The "img" prefix makes transactions look like "img" plus the current milliseconds.
        req.transaction = shareHelper.createTransaction("img");
        req.message = message;
        req.scene = scene;
        // The request goes out through the shared IWXAPI from getApi.
        shareHelper.getApi().sendReq(req);
    }
}
