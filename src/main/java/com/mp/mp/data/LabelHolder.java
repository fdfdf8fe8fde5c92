package com.mp.mp.data;

public class LabelHolder {
    private String label;

    /**
     * The argument is stored unchanged as the label, and no setter exists.
     */
    public LabelHolder(String dicName){
        this.label = dicName;
    }

    public String getLabel(){
        return label;
    }
}
