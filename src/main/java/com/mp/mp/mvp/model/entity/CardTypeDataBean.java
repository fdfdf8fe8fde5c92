/*
 * Reply whose data is a list of DataBean card summaries. Each entry gives its company, avatar URL,
 * mobile and name. The reply and its entries are Serializable, so a parsed list can be handed on
 * whole.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class CardTypeDataBean extends BaseResponse<List<CardTypeDataBean.DataBean>> implements Serializable {

    public static class DataBean implements Serializable {

        private int uid;
        private String comName;
        private String nickName;
        private String headImgUrl;
        private String name;
        private String mobile;

        public String getComName() {
            return comName;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

    }
}
