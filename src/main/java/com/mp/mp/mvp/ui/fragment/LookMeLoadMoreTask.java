/*
 * Runs after the load-more delay: asks the presenter for page page of 12 entries, stops both
 * indicators, and decides whether load-more stays on.
 */
package com.mp.mp.mvp.ui.fragment;

class LookMeLoadMoreTask implements Runnable {

        final LookMeRefreshListener listener;


        LookMeLoadMoreTask(LookMeRefreshListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            listener.fragment.mPresenter.loadLookMe(listener.fragment.token, 1, listener.fragment.page, 12);
            listener.fragment.pull_recyclerview2.stopRefresh();

            listener.fragment.pull_recyclerview2.stopLoadMore();

            // Enabled only when newItems holds at least 12 entries when this task runs; 5, for
            // example, turns it off.
            listener.fragment.pull_recyclerview2.enableLoadMore(listener.fragment.newItems.size() > 0 &&
                    listener.fragment.newItems.size() >= 12);
        }
    }
