// Stand-in for WheelView (com.contrarywind, used by Android-PickerView 4.x): an item that gives its own picker text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
