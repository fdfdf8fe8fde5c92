/*
 * Parses the colList reply, whose data is a list of DataBean groups, each an industry string with
 * its ListBean cards. ListBean also implements MultiItemEntity, so one flat adapter list can mix
 * heading rows and card rows, told apart by itemType. setItemType and setIndustry let the caller
 * build those heading rows itself.
 */
package com.mp.mp.mvp.model.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class CardsBean extends BaseResponse<List<CardsBean.DataBean>> {

    public static class DataBean implements Serializable {

        private String industry;
        private List<ListBean> list;

        public String getIndustry() {
            return industry;
        }

        public List<ListBean> getList() {
            return list;
        }


        public static class ListBean implements Serializable,MultiItemEntity {

            private int uid;
            private String nickName;
            private String name;
            private String headImgUrl;
            private String comName;
            private String mobile;
            private String industry;

            public String getHeadImgUrl() {
                return headImgUrl;
            }

            private int itemType;
            /**
             * TITLE and CONTENT are the two itemType values an adapter can branch on; an itemType
             * left at the int default 0 matches neither.
             */
            public final static int TITLE = 1;
            public final static int CONTENT = 2;
            public void setItemType(int type){
                this.itemType = type;
            }
            public void setIndustry(String type){
                this.industry = type;
            }
            public String getIndustry() {
                return industry;
            }


            public String getMobile() {
                return mobile;
            }

            public String getName() {
                return name;
            }

            public String getNickName() {
                return nickName;
            }

            public int getUid() {
                return uid;
            }

            /**
             * The multi-type adapter calls this to pick a row layout; it returns whatever
             * setItemType last stored, or the parsed value.
             */
            @Override
            public int getItemType() {
                return itemType;
            }
         
        }
    }
}
