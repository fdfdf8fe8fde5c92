/*
 * Keeps the application context in a static field, filled before the base onCreate runs, and holds
 * app-wide latitude and longitude.
 */
package com.mp.mp;

import android.content.Context;

import com.jess.arms.base.BaseApplication;

public class APP extends BaseApplication {
    public static double latitude, longitude;
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        context = getApplicationContext();
        super.onCreate();
    }
}
