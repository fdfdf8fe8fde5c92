// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): helpers to start activities, show a message, read a colour and reach the
// AppComponent.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    public static void startActivity(Class activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(Intent content) {
        AppManager.getAppManager().startActivity(content);
    }

    /** Shows the text in a Snackbar on the top activity, or in a Toast when no activity is alive. */
    public static void snackbarText(String text) {
        // With no live activity this stub shows a Toast, while MVPArms only logs a warning and
        // shows nothing.
        Activity activity = AppManager.getAppManager().getTopActivity();
        if (activity == null) {
            Context context = AppManager.getAppManager().getApplication();
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.runOnUiThread(() ->
                Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_SHORT).show());
    }

    public static int getColor(Context context, int rid) {
        return ContextCompat.getColor(context, rid);
    }

    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Preconditions.checkNotNull(context);
        if (!(context.getApplicationContext() instanceof App)) {
            throw new IllegalStateException(context.getApplicationContext().getClass().getName()
                    + " must implement " + App.class.getName());
        }
        return ((App) context.getApplicationContext()).getAppComponent();
    }
}
