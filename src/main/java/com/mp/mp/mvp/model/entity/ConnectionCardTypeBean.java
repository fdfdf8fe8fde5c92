/*
 * Mutable pair of an int icon id and a name, filled through setters because no constructor takes
 * them.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;

public class ConnectionCardTypeBean implements Serializable {

    private int iconId;
    private String name;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int i) {
        iconId = i;
    }

    public void setName(String s) {
        name = s;
    }

    public String getName() {
        return name;
    }

}
