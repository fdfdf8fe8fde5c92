/*
 * Carries five int flags for mobile, email, company name, work name and city. The getters return
 * each value exactly as it was received.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;

public class CardShowInfoBean extends BaseResponse implements Serializable {

    private int showMobile;
    private int showEmail;
    private int showComName;
    private int showWorkName;
    private int showCity;

    public int getShowCity() {
        return showCity;
    }

    public int getShowComName() {
        return showComName;
    }

    public int getShowEmail() {
        return showEmail;
    }

    public int getShowMobile() {
        return showMobile;
    }

    public int getShowWorkName() {
        return showWorkName;
    }

}
