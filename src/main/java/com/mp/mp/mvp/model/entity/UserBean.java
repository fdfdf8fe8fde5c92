/*
 * Login result returned inside BaseResponse by tokenLogin and wxLogin: a token string plus a
 * UserInfoBean holding the user's profile. UserInfoBean has setters for most profile fields a user
 * can edit, so a caller can update the held object after a change such as editUser rather than
 * logging in again.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;

public class UserBean extends BaseResponse implements Serializable {

    /**
     * token has only a getter, so it stays what the reply carried.
     */
    private String token;
    /**
     * userInfo is public and also has a getter and setter, so outside code can replace it either
     * way; it is null until parsed or set.
     */
    public UserInfoBean userInfo;


    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getToken() {
        return token;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    /**
     * Profile of the signed-in user; being Serializable, the whole object can be stored or passed
     * between components.
     */
    public static class UserInfoBean implements Serializable {
        private int uid;
        private String mobile;
        private String name;
        private String headImgUrl;
        private String industry;
        private String comName;
        private String nickName;
        private String ctime;
        private String workName;
        private int open;

        public String getBackgroud() {
            return backgroud;
        }

        private String email;
        private String selfIntroduce;
        private String backgroud;

        /**
         * open is an int the caller may overwrite; no range is enforced here.
         */
        public void setOpen(int open) {
            this.open = open;
        }

        /**
         * The spelling backgroud is used as it stands in both the field and its accessors; the
         * setter stores any string, null included.
         */
        public void setBackgroud(String backgroud) {
            this.backgroud = backgroud;
        }

        private String street;
        private String city;
        private String longitude;
        private String latitude;
        private String openid;
        private String comIntroduce;
        private int is_col;
        private int showMobile;
        private int showEmail;
        private int showComName;
        private int showWorkName;
        private int showCity;





        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getComIntroduce() {
            return comIntroduce;
        }

        public void setComIntroduce(String comIntroduce) {
            this.comIntroduce = comIntroduce;
        }


        public String getComName() {
            return comName;
        }

        public void setComName(String comName) {
            this.comName = comName;
        }


        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }


        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }


        public String getIndustry() {
            return industry;
        }

        public void setIndustry(String industry) {
            this.industry = industry;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * nickName can be read but has no setter, unlike name, so it keeps the parsed value.
         */
        public String getNickName() {
            return nickName;
        }

        public void setSelfIntroduce(String selfIntroduce) {
            this.selfIntroduce = selfIntroduce;
        }

        public int getOpen() {
            return open;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getSelfIntroduce() {
            return selfIntroduce;
        }

        public void setWorkName(String workName) {
            this.workName = workName;
        }

        public String getStreet() {
            return street;
        }

        /**
         * workName has both a setter and this getter, so a local edit is read back directly from
         * the same object.
         */
        public String getWorkName() {
            return workName;
        }
    }
}
