/*
 * Edits one text value, chosen by the title extra, and returns it to the caller. initData styles
 * the status bar and shows the title; for the three known titles it either prefills value with the
 * cursor at its end or sets a matching hint. Tapping tv_right with empty input shows a
 * title-specific toast. Otherwise the text is returned under the key value with result code 100,
 * 200 or 300, depending on the title, and the activity finishes. rl_finish just closes the screen.
 */
package com.mp.mp.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.d.contract.StubView;
import com.mp.mp.di.component.DaggerCompileComponent;
import com.mp.mp.mvp.presenter.CompilePresenter;

public class CompileActivity extends BaseActivity<CompilePresenter> implements StubView, View.OnClickListener {


    /**
     * Both come from the launching intent's extras in initData; title decides the hints, the
     * toasts and the result code.
     */
    private String title, value;
    @BindView(R.id.tv_title_name)
    TextView tv_title_name;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.edit_input)
    EditText edit_input;


    @Override
    public void killMyself() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // titleBar(R.id.viewTop) tells ImmersionBar which view sits under the status bar; the
        // settings that follow take effect when init() runs.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.titleBar(R.id.viewTop);
        mImmersionBar.statusBarColorInt(Color.WHITE);
        mImmersionBar.statusBarDarkFont(true, 0.2f);
        mImmersionBar.navigationBarDarkIcon(true, 0.2f);
        mImmersionBar.init();
        title = getIntent().getStringExtra("title");
        value = getIntent().getStringExtra("value");
        tv_title_name.setText(title);
        if (title.equals("姓名编辑")) {
            if (!TextUtils.isEmpty(value)) {
                edit_input.setText(value);
                // Moves the cursor to the end of the prefilled text, for example to index 3 for a
                // three-character value.
                edit_input.setSelection(value.length());
            } else {
                edit_input.setHint("请输入姓名");
            }
        }
        if (title.equals("职位编辑")) {
            if (!TextUtils.isEmpty(value)) {
                edit_input.setText(value);
                edit_input.setSelection(value.length());
            } else {
                edit_input.setHint("请输入职位");
            }
        }
        if (title.equals("公司编辑")) {
            if (!TextUtils.isEmpty(value)) {
                edit_input.setText(value);
                edit_input.setSelection(value.length());
            } else {
                edit_input.setHint("请输入公司");
            }
        }
        // tv_right is shown and wired as the confirm action handled in onClick.
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setOnClickListener(this);
        rl_finish.setOnClickListener(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompileComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_compile;
    }


    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right:
                // TextUtils.isEmpty only checks for zero length, so input made only of spaces
                // counts as non-empty and is returned.
                if (TextUtils.isEmpty(edit_input.getText().toString())) {
                    if (title.equals("姓名编辑")) {
                        Toast.makeText(CompileActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    } else if (title.equals("职位编辑")) {
                        Toast.makeText(CompileActivity.this, "请输入职位", Toast.LENGTH_SHORT).show();

                    } else if (title.equals("公司编辑")) {
                        Toast.makeText(CompileActivity.this, "请输入公司", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // SettingActivity is only named on the intent; the intent serves as result
                    // data handed back through setResult.
                    Intent intent = new Intent(CompileActivity.this, SettingActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("value", edit_input.getText().toString());
                    intent.putExtras(bundle);
                    if (title.equals("姓名编辑")) {
                        // Result codes by title: "姓名编辑" gives 100, "职位编辑" gives 200 and "公司编辑"
                        // gives 300. Any other title finishes without setResult, so the caller
                        // receives RESULT_CANCELED.
                        setResult(100, intent);
                    } else if (title.equals("职位编辑")) {
                        setResult(200, intent);
                    } else if (title.equals("公司编辑")) {
                        setResult(300, intent);
                    }
                    finish();
                }
                break;
            case R.id.rl_finish:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four @BindView fields through CompileActivity_ViewBinding, which throws if a
        // required id is absent.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs ImmersionBar.with(this).destroy() after super.onDestroy, matching the setup done in
        // initData(Bundle).
        ImmersionBar.with(this).destroy();
    }
}
