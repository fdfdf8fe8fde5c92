package com.mp.mp.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.e.a_2;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

public class LeakCanaryLifecycle implements com.jess.arms.a.a.e_2 {

  @Override
  public void a(@NonNull Context context) {

  }

  @Override
  public void a(@NonNull Application application) {
    if (LeakCanary.isInAnalyzerProcess(application)) {
      return;
    }
    a_2.b(application).i().put(com.jess.arms.d.a.h.c(RefWatcher.class.getName()), RefWatcher.DISABLED);
  }

  @Override
  public void b(@NonNull Application application) {}
}
