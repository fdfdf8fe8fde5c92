/*
 * Base fragment of the MVP layer. onAttach keeps the context. onCreate builds the component from
 * the host activity's AppComponent and registers with EventBus when BaseActivity.hasSubscriber
 * finds a @Subscribe method. onCreateView binds whatever view initView returns, and
 * onActivityCreated runs initData. onDestroy unregisters and releases the presenter.
 */
package com.mp.mp.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.FragmentLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Base of the app's fragments: injects the presenter, inflates and binds the view in
 * onCreateView, then runs initData once the activity is created.
 */
public abstract class BaseFragment<P extends IPresenter> extends SupportFragment implements IView, FragmentLifecycleable {
    public P mPresenter;

    /**
     * Set in onAttach and used for toasts; null until the fragment is attached.
     */
    public Context mContext;

    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * Empty by default, so a subclass that does not override it gets no presenter and mPresenter
     * stays null.
     */
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity is available here because onCreate comes after onAttach.
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(getActivity()));
        if (BaseActivity.hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must return the fragment's root view, since ButterKnife binds the fields
        // against it.
        View view = initView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views are ready when initData runs.
        initData(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The presenter lives until onDestroy, not onDestroyView, so it outlasts any recreation of
        // the view.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }

    @NonNull
    @Override
    public Subject<FragmentEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }
}
