/*
 * BroadcastReceiver that acts on a single action string and does nothing for any other.
 */
package com.mp.mp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.mp.mp.app.utils.Constants;
import com.mp.mp.mvp.ui.activity.WXLoginActivity;

/**
 * On "4010" (the server no longer knows the token) forgets the stored user and opens the WeChat
 * login as the only screen.
 */
public class ActionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("4010".equals(intent.getAction())) {
            // commit() writes synchronously, so the entry is removed on disk before the login
            // activity is started.
            context.getSharedPreferences(Constants.userInfoKey, Context.MODE_PRIVATE).edit()
                    .remove(Constants.userBeanKey).commit();
            Intent login = new Intent(context, WXLoginActivity.class);
            // A receiver's Context is not an Activity, so NEW_TASK is required; CLEAR_TASK with it
            // drops the existing task, so Back cannot return to signed-in screens.
            login.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(login);
        }
    }
}
