/*
 * List item pairing an int image value with a title; the image is fixed at construction, while
 * setTitle can replace the title.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;

public class HomeListBean implements Serializable {

    private int img;
    private String title;

    public HomeListBean(int img, String title) {
        this.img = img;
        this.title = title;

    }

    public int getImg() {
        return img;
    }


    public void setTitle(String s){
        this.title = s;
    }

    public String getTitle() {
        return title;
    }

}
