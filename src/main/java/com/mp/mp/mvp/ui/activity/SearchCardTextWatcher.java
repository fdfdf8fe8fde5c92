package com.mp.mp.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.mp.mp.util.ApiRequests;

class SearchCardTextWatcher implements TextWatcher {
  final SearchCardActivity activity;
  SearchCardTextWatcher(SearchCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Every text change queries with the current page and a fixed size of 100. Clearing the text
    // empties the list locally without a request.
    activity.keyword = s.toString();
    if (ApiRequests.isEmpty(activity.keyword)) {
      activity.cardList.clear();
      activity.adapter.notifyDataSetChanged();
    } else {
      // A change arriving before the presenter is set is dropped, not queued.
      if (activity.presenter != null) {
        activity.presenter.loadCardListByCategory(ApiRequests.userId,
            activity.keyword, activity.page, 100);

      }
    }
  }
}
