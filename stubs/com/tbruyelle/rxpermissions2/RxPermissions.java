// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2 0.10.x): runtime permission requests as an Observable<Boolean>.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;

public class RxPermissions {
    static final String TAG = RxPermissions.class.getName();

    private final FragmentActivity mActivity;
    private final RxPermissionsFragment mFragment;

    /** Attaches (or finds) the headless fragment that asks for the permissions. */
    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
        FragmentManager fm = activity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
        mFragment = fragment;
    }

    /** On subscribe: true at once when all are granted, else asks for them and emits whether all were granted. */
    public Observable<Boolean> request(final String... permissions) {
        // An empty permission list makes this stub emit true, while RxPermissions throws
        // IllegalArgumentException for it.
        return Observable.defer(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return mFragment.request(permissions);
                }
            }
            return Observable.just(true);
        });
    }
}
