/*
 * Shared reply type for the hot, nearby, industry and search card lists. Its data is one DataBean
 * that holds count and the page's ListBean entries. Each entry gives uid, name, company, mobile
 * and avatar URL.
 */
package com.mp.mp.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

public class HotAndNearCardBean extends BaseResponse<HotAndNearCardBean.DataBean> implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * count is kept as it was sent and is not derived from list, so the two can differ.
         */
        private int count;
        private List<ListBean> list;

        public int getCount() {
            return count;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {

            private int uid;
            private String nickName;
            private String name;
            private String headImgUrl;
            private String comName;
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

            public int getUid() {
                return uid;
            }
        }
    }

}
