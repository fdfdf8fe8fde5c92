/*
 * Pairs an int image value with a checked flag; neither field has accessors.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;

public class CardMouldBean implements Serializable {
    private int img;
    private boolean isCheck;

}
