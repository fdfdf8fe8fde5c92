/*
 * Pages the hot card list on scroll. When scrolling stops with the last row visible, it asks the
 * presenter for the fragment's next page of 10, unless every page is already loaded or a request
 * is still pending. It reads page, totalPages and loading from the fragment and sets loading
 * itself.
 */
package com.mp.mp.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mp.mp.util.ApiRequests;

class HotCardScrollListener extends RecyclerView.OnScrollListener {

        final HotCardFragment fragment;

        HotCardScrollListener(HotCardFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Stays -1 for layout managers other than LinearLayoutManager, so no page is
                    // ever requested for them.
                    int lastVisibleItemPosition = -1;
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    }

                    // With 20 rows, a load starts only when row 19 is the last visible one; an
                    // empty list gives -1 and is skipped.
                    if (lastVisibleItemPosition != -1 && lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {
                        if (fragment.page <= fragment.totalPages) {
                            if (null != fragment.mPresenter && !fragment.loading) {
                                fragment.loading = true;   // until this page's reply ends
                                fragment.mPresenter.loadCardList(ApiRequests.token, fragment.page, 10);
                            }
                        } else {
                            // Once page passes totalPages, each stop at the end only shows the
                            // all-loaded message.
                            fragment.showMessage("数据已经全部加载完毕");
                        }
                    }

                    break;
            }
        }
    }
