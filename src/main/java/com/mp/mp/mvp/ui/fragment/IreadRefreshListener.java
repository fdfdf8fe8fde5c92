/*
 * Handles pull gestures on the fragment's list: a refresh restarts from page 1, and a load-more
 * hands the next page request to IreadLoadMoreTask.
 */
package com.mp.mp.mvp.ui.fragment;

import com.mp.mp.view.pullrecyclerview.PullRecyclerView;

class IreadRefreshListener implements PullRecyclerView.PullListener {

        final IreadFragment fragment;

        IreadRefreshListener(IreadFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onRefresh() {
            fragment.page = 1;
            fragment.items.clear();

            fragment.mPresenter.loadRead(fragment.token, 2, fragment.page, 12);
            fragment.adapter.notifyDataSetChanged();
            fragment.pull_recyclerview2.stopRefresh();
        }

        @Override
        public void onLoadMore() {
            // The page advances only when entries are already shown; with an empty list page 1 is
            // asked for again.
            if (fragment.items.size() > 0) {
                fragment.page++;
            }

            // The task runs 1500 ms later on the list view.
            fragment.pull_recyclerview2.postDelayed(new IreadLoadMoreTask(this), 1500);
        }
    }
