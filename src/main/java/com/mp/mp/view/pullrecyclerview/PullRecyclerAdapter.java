/*
 * Base adapter for a single row layout: onCreateViewHolder inflates layoutResId into a
 * PullViewHolder, and onBindViewHolder hands that holder with mData's element to the subclass's
 * convert.
 */
package com.mp.mp.view.pullrecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/** The list adapter of a PullRecyclerView: inflates the item layout per row and lets convert fill it. */
public abstract class PullRecyclerAdapter extends RecyclerView.Adapter<PullViewHolder> {
    protected Context mContext;
    /**
     * Raw list, so convert gets each item as Object and must cast it; null means no rows.
     */
    protected List mData;
    private final int layoutResId;

    public PullRecyclerAdapter(Context context, int layoutResId, List data) {
        this.mContext = context;
        this.layoutResId = layoutResId;
        this.mData = data;
    }

    protected abstract void convert(PullViewHolder holder, Object item, int position);

    @NonNull
    @Override
    public PullViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets the parent's layout params apply while RecyclerView does the
        // attaching itself.
        return new PullViewHolder(LayoutInflater.from(mContext).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PullViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
