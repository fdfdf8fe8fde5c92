/*
 * Model that sends card data to CardApi.createCard with a token and returns the server's
 * BaseResponse wrapping a String as an Observable. The Gson and Application fields come from
 * outside and are cleared on destroy.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.StringModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

public class EditCardModel extends BaseModel implements StringModel {
    Gson gson;
    Application application;

    public EditCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map reaches the service as the same object, with no copy made here. The service call
     * runs when postRequest is invoked, so exceptions from it surface to the caller directly.
     */
    @Override
    public Observable<BaseResponse<String>> postRequest(String token, HashMap<String, Object> map) {
        // the service call already yields an Observable; flatten the wrapper
        return Observable.just(mRepositoryManager.obtainRetrofitService(CardApi.class).createCard(token, map))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
