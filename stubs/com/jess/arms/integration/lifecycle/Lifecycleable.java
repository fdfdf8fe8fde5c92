// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): an object whose lifecycle events are published on a Subject for RxLifecycle.
package com.jess.arms.integration.lifecycle;

import android.support.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    @NonNull
    Subject<E> provideLifecycleSubject();
}
