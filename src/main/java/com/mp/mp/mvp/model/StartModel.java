/*
 * Login model: login obtains CardApi from the repository manager, calls tokenLogin with the given
 * map, and returns that Observable after Observable.just and an identity flatMap. The API call
 * happens when login is invoked; the response arrives once the result is subscribed. onDestroy
 * clears the injected Gson and Application after the base cleanup.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.LoginModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.UserBean;

import io.reactivex.Observable;

import java.util.HashMap;

public class StartModel extends BaseModel implements LoginModel {
    com.google.gson.Gson mGson;
    Application mApplication;

    public StartModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<UserBean>> login(HashMap<String, Object> map) {
        CardApi api = mRepositoryManager.obtainRetrofitService(CardApi.class);
        // The map is forwarded to tokenLogin unchanged; no keys are added or checked here.
        return Observable.just(api.tokenLogin(map))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
