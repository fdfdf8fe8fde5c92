/*
 * Holds one String label, set only by the constructor; null is kept as given.
 */
package com.mp.mp.data;

public class LabelHolder {
    private String label;

    public LabelHolder(String label){
        this.label = label;
    }

    public String getLabel(){
        return label;
    }
}
