/*
 * A ProgressDialog subclass that shows the custom_load_dialog layout in a window sized to its
 * content. The back button can cancel it, but touches outside cannot.
 */
package com.mp.mp.app.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.mp.mp.R;

public class LoadingDialog extends ProgressDialog {

    private Context context;

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the custom layout replaces the content that
        // ProgressDialog installs there.
        initView(context);
    }

    private void initView(Context context) {
        // Back cancels the dialog, but a tap outside does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.custom_load_dialog);

        // getWindow() is valid here because onCreate runs when the dialog is first shown. The
        // window then wraps its content instead of taking the theme's default width.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        //设置对话框宽高
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void show() {
        super.show();
        LayoutInflater.from(context).inflate(R.layout.custom_load_view, null);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
