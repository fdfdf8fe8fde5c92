// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): the Application that hands out the AppComponent.
package com.jess.arms.base;

import android.support.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {
    @NonNull
    AppComponent getAppComponent();
}
