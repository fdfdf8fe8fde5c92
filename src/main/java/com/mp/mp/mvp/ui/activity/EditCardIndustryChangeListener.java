/*
 * Listens for selection changes of a pickerview options picker, getting all three wheel indexes
 * per change, and holds the EditCardActivity it belongs to.
 */
package com.mp.mp.mvp.ui.activity;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;

class EditCardIndustryChangeListener implements OnOptionsSelectChangeListener {
  final EditCardActivity activity;

  EditCardIndustryChangeListener(EditCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsSelectChanged(int options1, int options2, int options3) {
    String tx = "options1: " + options1 + "\n" +
      "options2: " + options2 + "\n" +
      "options3: " + options3;
  }
}
