/*
 * Adds nothing to LinearLayoutManager; its one constructor passes the context on, which gives the
 * default vertical list.
 */
package com.mp.mp.view.pullrecyclerview.layoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/** The vertical list layout of a PullRecyclerView. */
public class XLinearLayoutManager extends LinearLayoutManager {

    public XLinearLayoutManager(Context context) {
        super(context);
    }
}
