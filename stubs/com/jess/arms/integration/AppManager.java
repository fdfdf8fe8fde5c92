// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): keeps the list of live activities, starts activities from the top one and
// finishes them all.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Unlike the MVPArms class, this stub keeps no current (foreground) activity, only the ordered
 * list of live activities and the Application, so starting an activity always goes through the
 * last-added live one.
 */
public final class AppManager {
    private static volatile AppManager sAppManager;

    private Application mApplication;
    private final List<Activity> mActivityList = new LinkedList<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    public AppManager init(Application application) {
        this.mApplication = application;
        return sAppManager;
    }

    public void addActivity(Activity activity) {
        synchronized (AppManager.class) {
            if (!mActivityList.contains(activity)) {
                mActivityList.add(activity);
            }
        }
    }

    public void removeActivity(Activity activity) {
        synchronized (AppManager.class) {
            mActivityList.remove(activity);
        }
    }

    /** The most recently created activity that is still alive, or null. */
    public Activity getTopActivity() {
        synchronized (AppManager.class) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
            return;
        }
        top.startActivity(intent);
    }

    public void startActivity(Class activityClass) {
        startActivity(new Intent(mApplication, activityClass));
    }

    public void killAll() {
        synchronized (AppManager.class) {
            Iterator<Activity> iterator = mActivityList.iterator();
            while (iterator.hasNext()) {
                Activity next = iterator.next();
                iterator.remove();
                next.finish();
            }
        }
    }

    public Application getApplication() {
        return mApplication;
    }
}
