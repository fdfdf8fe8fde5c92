/*
 * Builds its children in code: a SwipeRefreshLayout holding a RecyclerView, with a footer TextView
 * laid over the bottom. Load-more depends on loadMoreEnabled and hasMoreData, set by the caller,
 * and loadingMore, set by the scroll listener. Each onLoadMore must be answered with stopLoadMore
 * and each onRefresh with stopRefresh.
 */
package com.mp.mp.view.pullrecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A RecyclerView inside a SwipeRefreshLayout. Pulling down calls onRefresh; scrolling to the end
 * calls onLoadMore while load-more is on and more data is expected. The footer text shows at the
 * end once no more data is expected.
 */
public class PullRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final TextView footer;
    private PullListener listener;
    /**
     * False by default, so nothing loads more until enableLoadMore(true).
     */
    private boolean loadMoreEnabled;
    /**
     * setHasMoreData(false) turns reaching the end from loading into showing the footer.
     */
    private boolean hasMoreData = true;
    /**
     * Set when onLoadMore fires and cleared only by stopLoadMore, so reaching the end once
     * triggers one load.
     */
    private boolean loadingMore;

    public interface PullListener {
        void onRefresh();

        void onLoadMore();
    }

    public PullRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setVisibility(GONE);
        // Added after the refresh layout, so the FrameLayout draws it above the list at the bottom
        // edge.
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        refreshLayout.setOnRefreshListener(() -> {
            if (listener != null) {
                listener.onRefresh();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Only a downward scroll that cannot go further counts; a list too short to scroll
                // gives no downward scroll, so it never asks for more.
                boolean atEnd = dy > 0 && !rv.canScrollVertically(1);
                // Recomputed on every scroll, so the footer hides again once the list moves up.
                footer.setVisibility(atEnd && loadMoreEnabled && !hasMoreData ? VISIBLE : GONE);
                if (atEnd && loadMoreEnabled && hasMoreData && !loadingMore && listener != null) {
                    loadingMore = true;
                    // Example: enabled, more data, not loading: the first end-of-list scroll calls
                    // onLoadMore and further ones are skipped until stopLoadMore.
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setColorSchemeResources(int... colorResIds) {
        refreshLayout.setColorSchemeResources(colorResIds);
    }

    public void setOnRecyclerRefreshListener(PullListener listener) {
        this.listener = listener;
    }

    public void enableRefresh(boolean enable) {
        refreshLayout.setEnabled(enable);
    }

    public void enableLoadMore(boolean enable) {
        loadMoreEnabled = enable;
    }

    /** Also sets the footer text shown at the end when no more data is expected. */
    public void enableLoadMore(boolean enable, int textRes) {
        loadMoreEnabled = enable;
        footer.setText(textRes);
    }

    public void setHasMoreData(boolean hasMoreData) {
        this.hasMoreData = hasMoreData;
    }

    public void stopRefresh() {
        refreshLayout.setRefreshing(false);
    }

    public void stopLoadMore() {
        // Without this call onLoadMore never fires again.
        loadingMore = false;
    }
}
