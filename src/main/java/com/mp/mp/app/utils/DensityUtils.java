/*
 * Converts dp sizes to whole pixels.
 */
package com.mp.mp.app.utils;

import android.content.Context;

public class DensityUtils {

    /** Converts dp to whole pixels for the screen's density. */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds instead of truncating: 10dp at density 2.75 is 27.5,
        // which gives 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
