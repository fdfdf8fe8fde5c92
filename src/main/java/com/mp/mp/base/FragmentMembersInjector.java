/*
 * The fragment components' inject methods call this; it replaces any presenter already in the
 * field, without a null check.
 */
package com.mp.mp.base;

import com.jess.arms.mvp.IPresenter;

/** Stores the presenter that a Dagger component built into the fragment. */
public final class FragmentMembersInjector {
    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
