/*
 * Common envelope for API replies: a numeric code, the interface name, a message and a payload of
 * type T. isSuccess() treats only code 2000 as success; any other code, including the default 0,
 * counts as failure.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;

/**
 * 描述:返回数据的统一格式
 */
public class BaseResponse<T> implements Serializable {

    private int code;
    private String interfaceName;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public String getMsg() {
        return msg;
    }


    public boolean isSuccess() {
        return code == 2000 ;
    }

}
