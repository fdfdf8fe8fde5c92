/*
 * Scroll listener that requests the next page of keyword search results when the list comes to
 * rest with its last item visible. It reads page, pageCount, keyword and the presenter from the
 * search activity. Once page exceeds pageCount it shows an end-of-data message instead.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mp.mp.util.ApiRequests;

class SearchCardScrollListener extends RecyclerView.OnScrollListener {
  final SearchCardActivity activity;
  SearchCardScrollListener(SearchCardActivity activity) {
    this.activity = activity;
  }
  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    switch (newState) {
      case RecyclerView.SCROLL_STATE_IDLE:
        // Stays -1 for layout managers that are not a LinearLayoutManager or a subclass of one, so
        // no load happens for them.
        int lastVisibleItemPosition = -1;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
          lastVisibleItemPosition = ((LinearLayoutManager)
              layoutManager).findLastVisibleItemPosition();
        }
        // Reached the last item: load the next page if there is one
        if (lastVisibleItemPosition != -1 && lastVisibleItemPosition == recyclerView
            .getLayoutManager().getItemCount() - 1) {
          // Example: with pageCount 3, page 3 still loads and page 4 shows the message; the
          // request uses a fixed page size of 100 and is skipped while no presenter is set.
          if (activity.page <= activity.pageCount) {
            if (activity.mPresenter != null) {
              activity.mPresenter.loadCardListByKeyword(ApiRequests.token,
                  activity.keyword, activity.page, 100);
            }
          } else {
            activity.showMessage("数据已经全部加载完毕");
          }
        }
        break;
    }
  }

}
