/*
 * Model that fetches card data for a login token from the CardApi Retrofit service as an
 * Observable. The Gson and Application fields are filled from outside and released in onDestroy.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mp.mp.app.contract.CardsDataModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.CardsBean;

import io.reactivex.Observable;

public class CardsModel extends BaseModel implements CardsDataModel {
    Gson gson;
    Application application;

    public CardsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Because Observable.just receives an already built value, the service lookup and getColList
     * call happen as soon as fetchCards runs. Anything they throw reaches the caller directly
     * rather than onError.
     */
    @Override
    public Observable<CardsBean> fetchCards(String token) {
        // the service call already yields an Observable; flatten the wrapper
        return Observable.just(mRepositoryManager.obtainRetrofitService(CardApi.class).getColList(token))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
