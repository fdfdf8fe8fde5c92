/*
 * Model for card lists and banners: every method obtains the CardApi Retrofit service from the
 * repository manager, calls one endpoint with the token and the given filters, and returns that
 * endpoint's Observable after an identity flatMap over Observable.just. The API call itself
 * happens when the method is invoked, while its results flow only once the returned Observable is
 * subscribed. onDestroy clears the injected Gson and Application after the base cleanup.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.HotAndNearModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BannerBean;
import com.mp.mp.mvp.model.entity.HotAndNearCardBean;

import io.reactivex.Observable;

public class SearchCardModel extends BaseModel implements HotAndNearModel {
    com.google.gson.Gson mGson;
    Application mApplication;

    public SearchCardModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HotAndNearCardBean> fetchHotCards(String token, int page, int limit) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // page and limit are forwarded to getHotCards unchanged; no bounds are checked here.
        return Observable.just(api.getHotCards(token, page, limit))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<HotAndNearCardBean> fetchCardsByIndustry(String token, String industry, int page, int limit) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // The industry string goes straight to getIndustryCards together with the paging values.
        return Observable.just(api.getIndustryCards(token, industry, page, limit))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<HotAndNearCardBean> fetchCardsByLocation(String token, String longitude, String latitude, String radius, int page, int limit) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // Longitude, latitude and radius are passed as strings with no parsing or range check,
        // along with page and limit.
        return Observable.just(api.getNearCards(token, longitude, latitude, radius, page, limit))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BannerBean> fetchBanner(String token) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // Banners take only the token, so there is no paging for this request.
        return Observable.just(api.getBanners(token))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<HotAndNearCardBean> fetchCardsByKeyword(String token, String keyWord, int page, int limit) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // The keyword is forwarded to searchCards as given; an empty or null keyword is not
        // filtered out here.
        return Observable.just(api.searchCards(token, keyWord, page, limit))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
