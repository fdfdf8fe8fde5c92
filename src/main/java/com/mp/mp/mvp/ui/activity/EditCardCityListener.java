/*
 * Writes the province and city chosen in a two-column options picker into EditCardActivity's city
 * field.
 */
package com.mp.mp.mvp.ui.activity;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class EditCardCityListener implements OnOptionsSelectListener {
  final EditCardActivity activity;

  EditCardCityListener(EditCardActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onOptionsSelect(int options1, int options2, int options3, View v) {
    // cityNameLists must be indexed in parallel with provinceList. The names join with no
    // separator, so options 0 and 2 give the first province followed by its third city.
    String tx = activity.provinceList.get(options1).getPickerViewText() + activity.cityNameLists.get(options1).get(options2);
    activity.etEditCardCity.setText(tx);
  }
}
