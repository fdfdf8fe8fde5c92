/*
 * Records the industry chosen in a single-column picker. The index goes into selectedIndustry and
 * the matching name from industryList goes into the industry field.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class EditCardIndustryListener implements OnOptionsSelectListener {
  final EditCardActivity activity;

  EditCardIndustryListener(EditCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsSelect(int options1, int options2, int options3, View v) {
    activity.selectedIndustry = options1;
    String industry = activity.industryList.get(options1);
    activity.etEditCardIndustry.setText(industry);
  }
}
