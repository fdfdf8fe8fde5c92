/*
 * Pairs an int index with a String text; both are set only by the constructor and read through
 * getters.
 */
package com.mp.mp.data;

public class IndexedText {
    private int index;
    private String text;

    public IndexedText(int index, String text){
        this.index = index;
        this.text = text;
    }

    public String getText(){
        return text;
    }

    public int getIndex(){
        return index;
    }
}
