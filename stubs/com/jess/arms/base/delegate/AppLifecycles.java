// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): hooks into the Application's lifecycle, registered by a ConfigModule.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

public interface AppLifecycles {
    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
