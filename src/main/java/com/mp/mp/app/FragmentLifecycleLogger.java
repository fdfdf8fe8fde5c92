package com.mp.mp.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

public class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {

  @Override
  public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    Timber.a(f.toString() + " - onFragmentActivityCreated");
  }

  @Override
  public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
    Timber.a(f.toString() + " - onFragmentAttached");
  }

  @Override
  public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    Timber.a(f.toString() + " - onFragmentCreated");
    f.setRetainInstance(true);
  }

  @Override
  public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
    Timber.a(f.toString() + " - onFragmentDestroyed");
    RefWatcher refWatcher = (RefWatcher) ArmsUtils.b(f.getActivity()).i().get(com.jess.arms.integration.cache.IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()));
    refWatcher.watch(f);
  }

  @Override
  public void onFragmentDetached(FragmentManager fm, Fragment f) {
    Timber.a(f.toString() + " - onFragmentDetached");
  }

  @Override
  public void onFragmentPaused(FragmentManager fm, Fragment f) {
    Timber.a(f.toString() + " - onFragmentPaused");
  }

  @Override
  public void onFragmentResumed(FragmentManager fm, Fragment f) {
    Timber.a(f.toString() + " - onFragmentResumed");
  }

  @Override
  public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
    Timber.a(f.toString() + " - onFragmentSaveInstanceState");
  }

  @Override
  public void onFragmentStarted(FragmentManager fm, Fragment f) {
    Timber.a(f.toString() + " - onFragmentStarted");
  }

  @Override
  public void onFragmentStopped(FragmentManager fm, Fragment f) {
    Timber.a(f.toString() + " - onFragmentStopped");
  }

  @Override
  public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
    Timber.a(f.toString() + " - onFragmentViewCreated");
  }

  @Override
  public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
    Timber.a(f.toString() + " - onFragmentViewDestroyed");
  }
}
