/*
 * Loads the next page of nearby cards when the list comes to rest with its last item visible. It
 * reads page and totalPages from NearCardFragment and calls SearchCardPresenter.loadNearCardList
 * with the token, the app's longitude and latitude, the value "3000", the page and a size of 10.
 * Once page passes totalPages, it shows a message instead.
 */
package com.mp.mp.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.mp.mp.APP;
import com.mp.mp.util.ApiRequests;
import com.mp.mp.mvp.presenter.SearchCardPresenter;

class NearCardScrollListener extends RecyclerView.OnScrollListener {
    final NearCardFragment fragment;

    NearCardScrollListener(NearCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Stays -1 when the layout manager is not a LinearLayoutManager, so no load
                // happens in that case.
                int lastVisibleItem = -1;
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItem = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                }
                // Example: with 20 items, a load is considered only when position 19 is the last
                // one visible.
                if (lastVisibleItem != -1
                        && (lastVisibleItem == recyclerView.getLayoutManager().getItemCount() - 1)) {
                    // 如果有更多数据需要加载
                    if (fragment.page <= fragment.totalPages) {
                        if (fragment.mPresenter != null) {
                            ((SearchCardPresenter)fragment.mPresenter).loadNearCardList(
                                    ApiRequests.token, String.valueOf(APP.longitude)
                                    , String.valueOf(APP.latitude),
                                    "3000", fragment.page, 10);
                        }
                    } else {
                        fragment.showMessage("数据已经全部加载完毕");
                    }
                }
                break;
            default:
                break;
        }
    }
}
