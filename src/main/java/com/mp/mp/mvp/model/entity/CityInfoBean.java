/*
 * Province entry for a picker: its name is the text the picker shows, and getCity gives its
 * cities. Each city has a name and a list of area strings, which makes three levels: province,
 * city, area.
 */
package com.mp.mp.mvp.model.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class CityInfoBean implements IPickerViewData,Serializable {

    private String name;
    private List<CityBean> city;

    // text shown for this province in the picker
    @Override
    public String getPickerViewText() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    /**
     * Second level of the picker; getArea returns plain strings for the third level.
     */
    public static class CityBean implements Serializable{

        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public String getName() {
            return name;
        }

    }
}
