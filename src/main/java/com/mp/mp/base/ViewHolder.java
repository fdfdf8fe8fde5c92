/*
 * Speeds up repeated binds of a recycled row, because each id is searched in the row's view tree
 * only once.
 */
package com.mp.mp.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

/** A row of BaseAdapter; keeps the child views it has looked up by id. */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // A missing id caches null, which fails this check, so it is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        // A wrong V fails with ClassCastException where the caller assigns the result.
        return (V) view;
    }
}
