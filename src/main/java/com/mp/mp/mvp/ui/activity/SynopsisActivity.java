/*
 * Lets the user edit an introduction and returns it through EventBus to whichever screen listens
 * for it. The caller passes the text as the content extra and a type extra. On submit, the trimmed
 * text is posted as an IndexedText carrying that same type, and the screen closes.
 */
package com.mp.mp.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.mp.mp.R;
import com.mp.mp.app.utils.ToastUtils;
import com.mp.mp.base.BaseActivity;
import com.mp.mp.data.IndexedText;

import org.greenrobot.eventbus.EventBus;

public class SynopsisActivity extends BaseActivity{
    /**
     * Read from the intent, defaulting to 0. It chooses the title and is sent back in the
     * IndexedText so the receiver can tell which introduction was edited.
     */
    private int type;
    @BindView(R.id.et_synopsis_content)
    EditText etSynopsisContent;
    @BindView(R.id.btn_synopsis_submit)
    Button btnSynopsisSubmit;
    @BindView(R.id.rl_finish)
    RelativeLayout rlFinish;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Left empty, so nothing is injected into this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_synopsis;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColorInt(Color.WHITE).statusBarDarkFont(true,0.2f)
                .navigationBarDarkIcon(true,0.2f).fitsSystemWindows(false).init();
        // Only type 1 selects the personal title; 0 and every other value select the company
        // title.
        type = this.getIntent().getIntExtra("type",0);
        String content = this.getIntent().getStringExtra("content");
        etSynopsisContent.setText(content);
        if(type==1){
            tvTitleName.setText("个人介绍");
        }else{
            tvTitleName.setText("公司介绍");
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds after super.onCreate. ButterKnife throws if a required view cannot be found at
        // this point.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.rl_finish, R.id.btn_synopsis_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close falls through to finish without posting anything.
            case R.id.rl_finish:
                break;
            case R.id.btn_synopsis_submit:
                String content = etSynopsisContent.getText().toString().trim();
                // Blank or whitespace-only text shows a toast and keeps the screen open, so
                // nothing is posted.
                if(TextUtils.isEmpty(content)){
                    ToastUtils.showToast("请输入简介!");
                    return;
                }
                IndexedText indexedText = new IndexedText(type,content);
                EventBus.getDefault().post(indexedText);
                break;
            // Unknown ids return without closing the screen.
            default:
                return;
        }
        this.finish();
    }
}
