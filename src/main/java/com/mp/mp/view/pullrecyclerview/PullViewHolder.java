/*
 * Wraps one inflated row and caches child views in a SparseArray keyed by id, so repeated lookups
 * while binding skip findViewById.
 */
package com.mp.mp.view.pullrecyclerview;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/** A row of PullRecyclerAdapter; keeps the child views it has looked up by id. */
public class PullViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public PullViewHolder(View itemView) {
        super(itemView);
    }

    public View getItemView() {
        return itemView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A miss stores null, which reads back as null, so an absent id is searched again on
            // every call.
            views.put(viewId, view);
        }
        return view;
    }

    /**
     * Throws ClassCastException when the id is not a TextView, and NullPointerException when no
     * such child exists.
     */
    public void setText(int viewId, String text) {
        ((TextView) getView(viewId)).setText(text);
    }
}
