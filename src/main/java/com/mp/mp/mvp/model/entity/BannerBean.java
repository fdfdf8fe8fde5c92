/*
 * Banner reply: a BaseResponse whose data is a list of DataBean entries, each exposing its picture
 * address.
 */
package com.mp.mp.mvp.model.entity;

import java.util.List;

/**
 * 轮播图BEAN
 */

public class BannerBean extends BaseResponse<List<BannerBean.DataBean>> {



    public static class DataBean  {

        private String href;
        private String pic;

        public String getPic() {
            return pic;
        }
    }

}
