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
    // Every text change queries from page 1 with a fixed size of 100. Clearing the text
    // empties the list locally without a request.
    activity.keyword = s.toString();
    activity.page = 1;
    if (ApiRequests.isEmpty(activity.keyword)) {
      activity.cardList.clear();
      activity.adapter.notifyDataSetChanged();
    } else {
      // A change arriving before the presenter is set is dropped, not queued.
      if (activity.mPresenter != null) {
        activity.mPresenter.loadCardListByKeyword(ApiRequests.token,
            activity.keyword, activity.page, 100);

      }
    }
  }
}
