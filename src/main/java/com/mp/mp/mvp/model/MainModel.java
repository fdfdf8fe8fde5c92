/*
 * Model that sends profile changes with a token to CardApi.editUser and returns an Observable of a
 * BaseResponse holding an EditUser. The Gson and Application fields are filled externally and
 * nulled on destroy.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.ProfileModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;

import io.reactivex.Observable;

import java.util.HashMap;

public class MainModel extends BaseModel implements ProfileModel {
    Gson gson;
    Application application;

    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The map is handed over as the same object, without a copy. editUser is invoked as soon as
     * saveProfile runs, so any exception it raises reaches the caller directly.
     */
    @Override
    public Observable<BaseResponse<EditUser>> saveProfile(String token, HashMap<String, Object> map) {
        // the service call already yields an Observable; flatten the wrapper
        return Observable.just(mRepositoryManager.obtainRetrofitService(CardApi.class).editUser(token, map))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
