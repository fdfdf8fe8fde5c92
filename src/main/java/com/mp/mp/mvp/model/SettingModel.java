/*
 * Card edit model backed by CardApi: updateCard sends a field map to editUser and fetchUser reads
 * getTokenLayout, each returning the API Observable through Observable.just and an identity
 * flatMap. The service comes from the inherited repository manager on every call. onDestroy runs
 * the base cleanup and then nulls the injected Gson and Application.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.CardEditModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;

import io.reactivex.Observable;

import java.util.HashMap;

public class SettingModel extends BaseModel implements CardEditModel {
    com.google.gson.Gson mGson;
    Application mApplication;

    public SettingModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<EditUser>> updateCard(String token, HashMap<String, Object> map) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // updateCard uses the editUser endpoint, so it returns a BaseResponse of EditUser like the
        // other edit models.
        return Observable.just(api.editUser(token, map))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<EditUser>> fetchUser(String token) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // Only the token is sent; the result is the same EditUser type that updateCard returns.
        return Observable.just(api.getTokenLayout(token))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
