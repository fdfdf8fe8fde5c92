/*
 * Paged card queries by popularity, industry, location or keyword, plus a banner fetch; each paged
 * query takes page and size and emits the same HotAndNearCardBean type.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BannerBean;
import com.mp.mp.mvp.model.entity.HotAndNearCardBean;

import io.reactivex.Observable;

public interface HotAndNearModel extends IModel {
    Observable<HotAndNearCardBean> fetchHotCards(String token, int page, int size);

    Observable<HotAndNearCardBean> fetchCardsByIndustry(String token, String industry, int page, int size);

    /**
     * Longitude, latitude and radius are strings here, so callers format the numbers before
     * calling.
     */
    Observable<HotAndNearCardBean> fetchCardsByLocation(String token, String longitude, String latitude, String radius, int page, int size);

    Observable<BannerBean> fetchBanner(String token);

    Observable<HotAndNearCardBean> fetchCardsByKeyword(String token, String keyWord, int page, int size);
}
