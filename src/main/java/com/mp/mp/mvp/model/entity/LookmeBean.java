/*
 * Reply for myInfoList. LookmeBean is itself the payload inside BaseResponse<LookmeBean>, so
 * callers reach the visitors through getData().getList(). Each ListBean gives a visitor's uid,
 * name, company, work name, avatar URL and Ctime string.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class LookmeBean extends BaseResponse implements Serializable {


    private int count;
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }


    public static class ListBean implements Serializable {

        private String nickName;
        private String name;
        private String headImgUrl;
        private int uid;

        public String getComName() {
            return comName;
        }

        private String comName;

        public String getCtime() {
            return Ctime;
        }

        private String Ctime;
        private String mobile;


        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getName() {
            return name;
        }

        public int getUid() {
            return uid;
        }

        public String getWorkName() {
            return workName;
        }

        private String workName;
    }
}
