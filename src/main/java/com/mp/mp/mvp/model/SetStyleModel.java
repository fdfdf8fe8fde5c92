/*
 * Card style model: updateUser posts a field map through editUser, and fetchCardBgList fetches the
 * list of card backgrounds through getCardBackgrounds. Both obtain CardApi from the repository
 * manager and return the API Observable after Observable.just plus an identity flatMap, so
 * emissions and errors pass through unchanged. onDestroy runs the base cleanup and then clears the
 * injected Gson and Application.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.CardBgModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.CardBgListBean;
import com.mp.mp.mvp.model.entity.EditUser;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class SetStyleModel extends BaseModel implements CardBgModel {
    com.google.gson.Gson mGson;
    Application mApplication;

    public SetStyleModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<EditUser>> updateUser(String token, HashMap<String, Object> map) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // Same editUser call as in the other edit models; the map is forwarded untouched.
        return Observable.just(api.editUser(token,map))
                .flatMap(observable -> observable);
    }

    @Override
    public Observable<BaseResponse<List<CardBgListBean>>> fetchCardBgList(String token) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // The list arrives wrapped in a BaseResponse; an empty list is passed on, not treated as
        // an error.
        return Observable.just(api.getCardBackgrounds(token))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
