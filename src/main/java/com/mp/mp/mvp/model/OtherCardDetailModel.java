/*
 * Card detail model: each fetch method obtains the CardApi Retrofit service from the inherited
 * repository manager and returns the API call's Observable, passed through Observable.just and an
 * identity flatMap so the caller sees the API's own emissions. Gson and Application are injected
 * into package fields and cleared again in onDestroy.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.CardInfoModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.OtherCardInfoBean;

import io.reactivex.Observable;

public class OtherCardDetailModel extends BaseModel implements CardInfoModel {
    com.google.gson.Gson mGson;
    Application mApplication;

    public OtherCardDetailModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<OtherCardInfoBean> fetchCardInfo(String token, int id) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // The API method runs as soon as fetchCardInfo is called; the flatMap subscribes to its
        // Observable only when the returned stream is subscribed. A null result would make
        // Observable.just throw.
        return Observable.just(api.getOtherCardInfo(token, id))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse> fetchCardStatus(String token, int id) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // Same pattern as fetchCardInfo, but the request goes to addCollection with the given card
        // id.
        return Observable.just(api.addCollection(token, id))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; afterwards both injected fields are null and must not be used.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
