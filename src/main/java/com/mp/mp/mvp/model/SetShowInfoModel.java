/*
 * User display settings model: updateUser sends a map of fields to editUser and fetchCardShowInfo
 * reads getShowSwitch, both via the CardApi service from the repository manager and both returned
 * as the API's Observable through Observable.just and an identity flatMap. Injected Gson and
 * Application are cleared in onDestroy.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.EditUserModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.CardShowInfoBean;
import com.mp.mp.mvp.model.entity.EditUser;

import io.reactivex.Observable;

import java.util.HashMap;

public class SetShowInfoModel extends BaseModel implements EditUserModel {
    com.google.gson.Gson mGson;
    Application mApplication;

    public SetShowInfoModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<EditUser>> updateUser(String token, HashMap<String, Object> map) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // The map is handed to editUser as is; its keys and values are not checked here.
        return Observable.just(api.editUser(token,map))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<CardShowInfoBean>> fetchCardShowInfo(String token) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // Calls getShowSwitch when the method runs; the response reaches the caller only after
        // subscription.
        return Observable.just(api.getShowSwitch(token))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
