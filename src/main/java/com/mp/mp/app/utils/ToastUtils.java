/*
 * Shows short centered toasts through one shared Toast.
 */
package com.mp.mp.app.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.mp.mp.APP;

public class ToastUtils {
    private static Toast toast;

    /**
     * 通用提示
     */
    public static void showToast(String string) {
        // The single Toast is created once with the app context. Later calls replace its text
        // instead of queuing new toasts.
        if (toast == null) {
            toast = Toast.makeText(APP.getContext(), string, Toast.LENGTH_SHORT);
        }
        toast.setText(string);
        toast.show();
        toast.setGravity(Gravity.CENTER, 0, 0);
    }
}
