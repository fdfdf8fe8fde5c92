/*
 * Reply for cardInfo. Its data is a DataBean describing another user's card: contact details,
 * company and self introductions, location fields and show flags. Only some fields have getters.
 * is_col is the only field the caller can also write, through setIsCol, so the held object can be
 * updated locally, for example after addCollection, without fetching the card again.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;

public class OtherCardInfoBean extends BaseResponse<OtherCardInfoBean.DataBean> implements Serializable {

    public static class DataBean implements Serializable{
        private int uid;
        private String mobile;
        private String name;
        private String headImgUrl;
        private String industry;
        private String comName;
        private String ctime;
        private String backgroud;
        private String longitude;
        private String latitude;
        private String comIntroduce;
        private String selfIntroduce;
        private String workName;
        private String nickName;
        private String openid;
        private int open;
        private String email;

        private String street;
        private String city;

        public String getCity() {
            return city;
        }

        public void setIsCol(int is_col) {
            this.is_col = is_col;
        }

        /**
         * getIsCol returns this int unchanged, and setIsCol stores any value; nothing here limits
         * it to particular values.
         */
        private int is_col;
        private int showMobile;
        private int showEmail;
        private int showComName;
        private int showWorkName;
        private int showCity;


        public String getComIntroduce() {
            return comIntroduce;
        }

        public String getComName() {
            return comName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getIndustry() {
            return industry;
        }

        public int getIsCol() {
            return is_col;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getSelfIntroduce() {
            return selfIntroduce;
        }

        public String getStreet() {
            return street;
        }

        public int getUid() {
            return uid;
        }
    }
}
