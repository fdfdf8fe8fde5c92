/*
 * Loads the next page of cards for a category list when scrolling stops at the very end of the
 * RecyclerView. It reads the paging state (pageIndex, pageCount, industry) and the presenter from
 * CategoryListActivity, and requests the page with the shared ApiRequests token. It does not
 * advance pageIndex itself.
 */
package com.mp.mp.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mp.mp.util.ApiRequests;

class CategoryScrollListener extends RecyclerView.OnScrollListener {
  final CategoryListActivity activity;

  CategoryScrollListener(CategoryListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    // Stays -1 when the layout manager is not a LinearLayoutManager, so other layout managers
    // never trigger a load.
    int lastVisibleItemPosition = -1;
    switch (newState) {
      case RecyclerView.SCROLL_STATE_IDLE://拖动停止
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
          lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        // Loads only when the last item is visible. With 20 items, a last visible position of 19
        // loads and 18 does not. An empty list has no visible position, so nothing loads.
        if (lastVisibleItemPosition != -1
          && lastVisibleItemPosition == recyclerView.getLayoutManager().getItemCount() - 1) {//当recyclerview划的最后一个
          // Requests 100 items per page while pageIndex is at most pageCount, and shows a message
          // after that. A null presenter skips the request silently.
          if (activity.pageIndex <= activity.pageCount) {
            if (activity.mPresenter != null) {
              activity.mPresenter.loadCardListByType(ApiRequests.token, activity.industry, activity.pageIndex, 100);
            }
          } else {
            activity.showMessage("数据已经全部加载完毕");
          }
        }
        break;
    }
  }
}
