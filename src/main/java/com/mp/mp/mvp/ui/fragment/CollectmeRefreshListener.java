/*
 * Handles pull gestures on the fragment's list: a refresh restarts from page 1, and a load-more
 * hands the next page request to CollectmeLoadMoreTask.
 */
package com.mp.mp.mvp.ui.fragment;

import com.mp.mp.view.pullrecyclerview.PullRecyclerView;

class CollectmeRefreshListener implements PullRecyclerView.PullListener {

        final CollectmeFragment fragment;

        CollectmeRefreshListener(CollectmeFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onRefresh() {
            fragment.pageNo = 1;
            fragment.items.clear();

            fragment.mPresenter.loadCollections(fragment.token, 3, fragment.pageNo, 12);
            fragment.adapter.notifyDataSetChanged();
            fragment.pull_recyclerview2.stopRefresh();
        }

        @Override
        public void onLoadMore() {
            // The page advances only when entries are already shown; with an empty list the task
            // asks for page 1 again.
            if (fragment.items.size() > 0) {
                fragment.pageNo++;
            }

            // The task runs 1500 ms later on the list view.
            fragment.pull_recyclerview2.postDelayed(new CollectmeLoadMoreTask(this), 1500);
        }
    }
