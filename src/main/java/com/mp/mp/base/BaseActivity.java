/*
 * Base screen of the MVP layer. onCreate builds the subclass's component from the AppComponent
 * obtained through the context, so mPresenter is in place before the layout and init hooks run.
 * onDestroy unregisters from EventBus and releases the presenter. It exposes a BehaviorSubject as
 * its lifecycle subject and implements the IView hooks with toasts, a lazily made loading dialog
 * and plain startActivity and finish calls. Subclasses must supply setupActivityComponent and
 * getLayoutId.
 */
package com.mp.mp.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.lifecycle.ActivityLifecycleable;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.jess.arms.utils.ArmsUtils;
import com.mp.mp.app.utils.LoadingDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.yokeyword.fragmentation.SupportActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Base of the app's screens: injects the presenter, sets the layout, binds the views, then runs
 * initView and initData.
 */
public abstract class BaseActivity<P extends IPresenter> extends SupportActivity implements IView, ActivityLifecycleable {
    /**
     * Simple name of the runtime subclass, not of BaseActivity.
     */
    public String TAG = getClass().getSimpleName();

    public P mPresenter;

    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();

    /**
     * Made on the first showLoading and reused after that.
     */
    private LoadingDialog loadingDialog;

    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);

    public abstract int getLayoutId(@Nullable Bundle savedInstanceState);

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so that injection has finished before any view or hook can
        // use the presenter.
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        setContentView(getLayoutId(savedInstanceState));
        ButterKnife.bind(this);
        // EventBus throws when asked to register an object without subscriber methods, so only
        // classes that have one are registered.
        if (hasSubscriber(this)) {
            EventBus.getDefault().register(this);
        }
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Cleared so the destroyed activity no longer refers to the presenter.
        mPresenter = null;
    }

    /** True when the object's class declares an EventBus @Subscribe method. */
    static boolean hasSubscriber(Object subscriber) {
        // getMethods lists public methods, inherited ones included, so an annotated method in a
        // superclass counts while a non-public one does not.
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }

    @NonNull
    @Override
    public Subject<ActivityEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, 0);
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Before the first showLoading the dialog is null, and this does nothing.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    public void close() {
        finish();
    }
}
