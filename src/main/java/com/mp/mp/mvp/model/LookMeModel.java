/*
 * Model that loads a page of the list through CardApi.getLookMeList, as CollectmeModel and
 * IreadModel do, and returns the response as an Observable. The Gson and Application fields are
 * assigned from outside and released in onDestroy.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.LookmeLoadModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.LookmeBean;

import io.reactivex.Observable;

public class LookMeModel extends BaseModel implements LookmeLoadModel {

    Gson gson;
    Application application;

    public LookMeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Token, page number, page size and type go to the service unchanged. The call is made at once
     * because Observable.just takes a value that has already been computed, so exceptions from it
     * escape the method directly.
     */
    @Override
    public Observable<BaseResponse<LookmeBean>> fetchLookmeLoad(String token, int pageNumber, int pageSize, int type) {
        // the service call already yields an Observable; flatten the wrapper
        return Observable.just(mRepositoryManager.obtainRetrofitService(CardApi.class).getLookMeList(token, pageNumber, pageSize, type))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
