/*
 * Runs after the load-more delay: asks the presenter for page pageNo of 12 entries, stops both the
 * refresh and load-more indicators, and decides whether load-more stays on.
 */
package com.mp.mp.mvp.ui.fragment;

class CollectmeLoadMoreTask implements Runnable {

        final CollectmeRefreshListener listener;


        CollectmeLoadMoreTask(CollectmeRefreshListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.fragment.mPresenter.loadCollections(listener.fragment.token, 3,
                    listener.fragment.pageNo, 12);
            listener.fragment.pull_recyclerview2.stopRefresh();

            listener.fragment.pull_recyclerview2.stopLoadMore();

            // Enabled only when responseItems holds at least 12 entries when this task runs; 7,
            // for example, turns load-more off.
            listener.fragment.pull_recyclerview2.enableLoadMore(listener.fragment.responseItems.size() > 0 &&
                    listener.fragment.responseItems.size() >= 12);
        }
    }
