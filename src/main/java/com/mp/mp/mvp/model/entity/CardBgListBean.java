/*
 * One card background choice: its url, plus an is_check string that the caller can overwrite and
 * read back with no check on its value.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;

public class CardBgListBean extends BaseResponse implements Serializable {

    private String url;
    private String is_check;
    public void setIsCheck(String is_check) {
        this.is_check = is_check;
    }

    public String getIsCheck() {
        return is_check;
    }

    public String getUrl() {
        return url;
    }

}
