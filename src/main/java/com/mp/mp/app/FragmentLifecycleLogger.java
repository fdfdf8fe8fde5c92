package com.mp.mp.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.jess.arms.e.a_2;
import com.squareup.leakcanary.RefWatcher;

import g.a.b_2;

public class FragmentLifecycleLogger extends FragmentManager.FragmentLifecycleCallbacks {

  @Override
  public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    b_2.a(f.toString() + " - onFragmentActivityCreated");
  }

  @Override
  public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
    b_2.a(f.toString() + " - onFragmentAttached");
  }

  @Override
  public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
    b_2.a(f.toString() + " - onFragmentCreated");
    f.setRetainInstance(true);
  }

  @Override
  public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
    b_2.a(f.toString() + " - onFragmentDestroyed");
    RefWatcher refWatcher = (RefWatcher) a_2.b(f.getActivity()).i().get(com.jess.arms.d.a.h.c(RefWatcher.class.getName()));
    refWatcher.watch(f);
  }

  @Override
  public void onFragmentDetached(FragmentManager fm, Fragment f) {
    b_2.a(f.toString() + " - onFragmentDetached");
  }

  @Override
  public void onFragmentPaused(FragmentManager fm, Fragment f) {
    b_2.a(f.toString() + " - onFragmentPaused");
  }

  @Override
  public void onFragmentResumed(FragmentManager fm, Fragment f) {
    b_2.a(f.toString() + " - onFragmentResumed");
  }

  @Override
  public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
    b_2.a(f.toString() + " - onFragmentSaveInstanceState");
  }

  @Override
  public void onFragmentStarted(FragmentManager fm, Fragment f) {
    b_2.a(f.toString() + " - onFragmentStarted");
  }

  @Override
  public void onFragmentStopped(FragmentManager fm, Fragment f) {
    b_2.a(f.toString() + " - onFragmentStopped");
  }

  @Override
  public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
    b_2.a(f.toString() + " - onFragmentViewCreated");
  }

  @Override
  public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
    b_2.a(f.toString() + " - onFragmentViewDestroyed");
  }
}
