/*
 * Error logging switched by the static enabled flag, which starts as true and can be changed by
 * any caller.
 */
package com.mp.mp.app.utils;

import android.util.Log;

public class Logger {
    public static boolean enabled = true;

    public static void logError(String title, String logContent) {
        if (enabled) {
            Log.e(title, logContent);
        }
    }
}
