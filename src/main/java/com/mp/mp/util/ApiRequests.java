/*
 * Static holder for the request token plus helpers for string checks, hiding the soft keyboard and
 * saving a card bitmap to the gallery; it keeps no instance state.
 */
package com.mp.mp.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The login token the requests carry, and small helpers the screens share.
 */
public class ApiRequests {
    /** The login token; set at start from the stored user and after a WeChat login. */
    public static String token;

    /** Null-safe equality, used to match a response's interface name. */
    public static boolean isEqual(String expected, String actual) {
        // Two nulls count as equal, one null against a value as unequal.
        return TextUtils.equals(expected, actual);
    }

    public static boolean isEmpty(String s) {
        // True for null as well as for a string of length 0.
        return TextUtils.isEmpty(s);
    }

    public static void hideKeyboard(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the EditText's window token, so the view must be attached to a window for the
        // keyboard to close.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /** Saves the bitmap as a JPEG under external storage and tells the media scanner; true when written. */
    public static Boolean saveCardToGallery(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), "我的名片");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        // try-with-resources closes the stream on both paths; a write failure returns false before
        // the scanner is told.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Without this broadcast the gallery would not list the new file until the next media
        // scan.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
