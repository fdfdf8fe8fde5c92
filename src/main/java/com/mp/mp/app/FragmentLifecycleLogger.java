/*
 * Fragment lifecycle callbacks registered by GlobalConfiguration for every fragment in the app.
 * Each callback logs the fragment's toString plus the event name through Timber. Creation also
 * turns on instance retention, and destruction hands the fragment to the LeakCanary RefWatcher
 * that LeakCanaryLifecycle stores in the app component's extras cache.
 */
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
    // Every callback in this class logs in the same "<fragment> - <event>" form, so a fragment's
    // full lifecycle can be followed by filtering on its toString.
    Timber.i(f.toString() + " - onFragmentActivityCreated");
  }

  @Override
  public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
    Timber.i(f.toString() + " - onFragmentAttached");
  }

  @Override
  public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    Timber.i(f.toString() + " - onFragmentCreated");
    // Applies to every fragment, not just selected ones: retained fragments keep their instance
    // across activity recreation, such as a rotation, so their fields survive that change.
    f.setRetainInstance(true);
  }

  @Override
  public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
    Timber.i(f.toString() + " - onFragmentDestroyed");
    // Reads the watcher back with the same keep-form key that LeakCanaryLifecycle.onCreate uses to
    // store it; the two keys must stay identical for the lookup to find it.
    RefWatcher refWatcher = (RefWatcher) ArmsUtils.obtainAppComponentFromContext(f.getActivity()).extras().get(com.jess.arms.integration.cache.IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()));
    // Asks the stored watcher to track the destroyed fragment; with the DISABLED watcher stored by
    // LeakCanaryLifecycle, this performs no leak detection.
    refWatcher.watch(f);
  }

  @Override
  public void onFragmentDetached(FragmentManager fm, Fragment f) {
    Timber.i(f.toString() + " - onFragmentDetached");
  }

  @Override
  public void onFragmentPaused(FragmentManager fm, Fragment f) {
    Timber.i(f.toString() + " - onFragmentPaused");
  }

  @Override
  public void onFragmentResumed(FragmentManager fm, Fragment f) {
    Timber.i(f.toString() + " - onFragmentResumed");
  }

  @Override
  public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
    Timber.i(f.toString() + " - onFragmentSaveInstanceState");
  }

  @Override
  public void onFragmentStarted(FragmentManager fm, Fragment f) {
    Timber.i(f.toString() + " - onFragmentStarted");
  }

  @Override
  public void onFragmentStopped(FragmentManager fm, Fragment f) {
    Timber.i(f.toString() + " - onFragmentStopped");
  }

  @Override
  public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
    Timber.i(f.toString() + " - onFragmentViewCreated");
  }

  @Override
  public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
    Timber.i(f.toString() + " - onFragmentViewDestroyed");
  }
}
