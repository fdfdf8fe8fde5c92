/*
 * Home screen that shows a new HomeFragment as its root content and intercepts the back key, so
 * leaving needs two presses close together.
 */
package com.mp.mp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.d.contract.ProbeView;
import com.mp.mp.di.component.IHomeComponent;
import com.mp.mp.di.component.HomeComponent;
import com.mp.mp.mvp.presenter.HomePresenter;
import com.mp.mp.mvp.ui.fragment.HomeFragment;

public class HomeActivity extends BaseActivity<HomePresenter> implements ProbeView {

    /**
     * Time of the last back press that showed the hint; it starts at 0, so the first press is far
     * more than two seconds later and only shows the message.
     */
    protected long lastBackPressTime;

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        loadRootFragment(R.id.content, HomeFragment.newInstance());
    }

    // Injects the presenter through the Dagger component
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        IHomeComponent.Builder builder = HomeComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
    }

    // A second back press within two seconds leaves the screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a hint at t=10,000 ms, then a press at 11,500, gives 1,500 < 2,000 and
            // leaves; a press at 12,500 instead gives 2,500, shows the hint again and restarts the
            // window.
            if (System.currentTimeMillis() - lastBackPressTime < 2000) {
                super.onBackPressed();
            } else {
                showMessage(getResources().getString(R.string.backFrontdesk));
                lastBackPressTime = System.currentTimeMillis();
            }
            // Returning true consumes every back press, so the key leaves the screen only through
            // the explicit super.onBackPressed call above.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
