/*
 * ButterKnife binder that fills SearchCardActivity's four @BindView fields from the inflated
 * layout and sets them back to null on unbind.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mp.mp.R;

public class SearchCardActivity_ViewBinding implements Unbinder {
    private SearchCardActivity target;

    @UiThread
    public SearchCardActivity_ViewBinding(SearchCardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or has another view
        // type, so a layout mismatch fails here at bind time.
        target.backBtnIv = Utils.findRequiredViewAsType(source, R.id.back_btn_iv, "field 'backBtnIv'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.inputSearchKeywordEt = Utils.findRequiredViewAsType(source, R.id.input_search_keyword_et, "field 'inputSearchKeywordEt'", EditText.class);
        target.searchContentRv = Utils.findRequiredViewAsType(source, R.id.search_content_rv, "field 'searchContentRv'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchCardActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references stops the activity from holding on to its views after unbind.
        target.backBtnIv = null;
        target.titleTv = null;
        target.inputSearchKeywordEt = null;
        target.searchContentRv = null;
    }
}
