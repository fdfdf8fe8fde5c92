/*
 * App lifecycle hook that puts a LeakCanary RefWatcher into the app component's extras cache at
 * startup. FragmentLifecycleLogger reads it back from there.
 */
package com.mp.mp.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class LeakCanaryLifecycle implements com.jess.arms.base.delegate.AppLifecycles {

  @Override
  public void attachBaseContext(@NonNull Context context) {

  }

  @Override
  public void onCreate(@NonNull Application application) {
    // LeakCanary runs its heap analysis in a separate process. Setup is skipped there, so nothing
    // is stored in that process.
    if (LeakCanary.isInAnalyzerProcess(application)) {
      return;
    }
    // Stores RefWatcher.DISABLED under a keep-form key, so later watch calls do nothing. Put a
    // real watcher here to enable leak detection.
    ArmsUtils.obtainAppComponentFromContext(application).extras().put(com.jess.arms.integration.cache.IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
  }

  @Override
  public void onTerminate(@NonNull Application application) {}
}
