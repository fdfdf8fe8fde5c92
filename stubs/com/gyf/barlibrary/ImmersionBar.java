// Stand-in for ImmersionBar (com.gyf.barlibrary 2.3.x): lays an activity under a coloured status bar and pads its title bar by the status bar height.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.graphics.ColorUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class ImmersionBar {
    private static final Map<Activity, ImmersionBar> sBars = new HashMap<>();

    private final Activity mActivity;
    private int titleBarId;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean statusBarDarkFont;
    private float statusBarDarkAlpha;
    private boolean navigationBarDarkIcon;
    private float navigationBarDarkAlpha;
    private Boolean fits;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    /** The bar of this activity (the same one until destroy()). */
    public static ImmersionBar with(Activity activity) {
        ImmersionBar bar = sBars.get(activity);
        if (bar == null) {
            bar = new ImmersionBar(activity);
            sBars.put(activity, bar);
        }
        return bar;
    }

    /** The view padded (and, with a fixed height, grown) by the status bar height on init(). */
    public ImmersionBar titleBar(int viewId) {
        titleBarId = viewId;
        return this;
    }

    public ImmersionBar statusBarColorInt(int statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    /** Dark status bar icons; where the system cannot draw them, the bar colour is darkened by statusAlpha instead. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont, float statusAlpha) {
        statusBarDarkFont = isDarkFont;
        statusBarDarkAlpha = statusAlpha;
        return this;
    }

    /** Dark navigation bar icons; where the system cannot draw them, the bar colour is darkened by navigationAlpha instead. */
    public ImmersionBar navigationBarDarkIcon(boolean navigationDarkIcon, float navigationAlpha) {
        navigationBarDarkIcon = navigationDarkIcon;
        navigationBarDarkAlpha = navigationAlpha;
        return this;
    }

    /** Whether the layout keeps clear of the status bar (fitsSystemWindows on the content's root view). */
    public ImmersionBar fitsSystemWindows(boolean fits) {
        this.fits = fits;
        return this;
    }

    public void init() {
        Window window = mActivity.getWindow();
        // Below API 21 this stub leaves both bars alone; the library also serves API 19 with
        // translucent flags and a view of its own behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            int color = statusBarColor;
            if (statusBarDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else if (statusBarDarkFont) {
                color = ColorUtils.blendARGB(color, Color.BLACK, statusBarDarkAlpha);
            }
            window.setStatusBarColor(color);
            if (navigationBarDarkIcon && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else if (navigationBarDarkIcon) {
                window.setNavigationBarColor(ColorUtils.blendARGB(window.getNavigationBarColor(), Color.BLACK, navigationBarDarkAlpha));
            }
            window.getDecorView().setSystemUiVisibility(flags);
        }
        if (fits != null) {
            View root = ((ViewGroup) mActivity.findViewById(android.R.id.content)).getChildAt(0);
            if (root != null) {
                root.setFitsSystemWindows(fits);
            }
        }
        // The title bar is padded here on every API level, while the library does so only from API
        // 19, where the content can reach under the status bar.
        if (titleBarId != 0) {
            View titleBar = mActivity.findViewById(titleBarId);
            int statusBarHeight = statusBarHeight();
            ViewGroup.LayoutParams lp = titleBar.getLayoutParams();
            if (lp.height >= 0) {
                lp.height += statusBarHeight;
                titleBar.setLayoutParams(lp);
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + statusBarHeight,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    /** Forgets this activity's bar. */
    public void destroy() {
        sBars.remove(mActivity);
    }

    private int statusBarHeight() {
        int id = mActivity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : mActivity.getResources().getDimensionPixelSize(id);
    }
}
