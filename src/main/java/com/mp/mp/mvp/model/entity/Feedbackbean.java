/*
 * Holds one feedback entry's id, uid, type, content and time string.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;

public class Feedbackbean extends BaseResponse implements Serializable {

    private int id;
    private int uid;
    private int type;
    private String content;
    private String cTime;
}
