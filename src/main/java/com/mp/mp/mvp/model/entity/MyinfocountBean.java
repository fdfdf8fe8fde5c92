/*
 * Payload of myInfoCount: three counters, col, readMe and readOther, returned as received.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;

public class MyinfocountBean extends BaseResponse implements Serializable {

    private int col;
    private int readMe;
    private int readOther;

    public int getCol() {
        return col;
    }

    public int getReadMe() {
        return readMe;
    }

    public int getReadOther() {
        return readOther;
    }

}
