/*
 * Registration model: register obtains CardApi from the repository manager, sends the given map to
 * wxLogin, and returns the resulting Observable flattened through Observable.just and an identity
 * flatMap. The request is made when register is called, and its result reaches the caller only on
 * subscription. onDestroy runs the base cleanup and then nulls the injected fields.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.RegisterModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.util.HashMap;

public class WXLoginModel extends BaseModel implements RegisterModel {
    com.google.gson.Gson mGson;
    Application mApplication;

    public WXLoginModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserBean>> register(HashMap<String, Object> map) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // A null Observable from wxLogin would make Observable.just throw before anything is
        // subscribed.
        return Observable.just(api.wxLogin(map))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
