/*
 * The components' inject methods call this; it overwrites any presenter already set and does not
 * check for null.
 */
package com.mp.mp.base;

import com.jess.arms.mvp.IPresenter;

/** Stores the presenter that a Dagger component built into the activity. */
public final class ActivityMembersInjector {
    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
