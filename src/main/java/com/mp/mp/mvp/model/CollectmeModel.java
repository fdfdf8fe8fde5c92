/*
 * Model that loads one page of a list for a token through CardApi.getLookMeList and returns the
 * response as an Observable. The Gson and Application fields are set from outside and cleared when
 * the model is destroyed.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.LookmeModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.LookmeBean;

import io.reactivex.Observable;

public class CollectmeModel extends BaseModel implements LookmeModel {
    Gson gson;
    Application application;

    public CollectmeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Token, page number, page size and direaction go to the service unchanged and in that order.
     * The service method is invoked when fetchLookme runs, before any subscription.
     */
    @Override
    public Observable<BaseResponse<LookmeBean>> fetchLookme(String token, int pageNum, int pageSize, int direaction) {
        // the service call already yields an Observable; flatten the wrapper
        return Observable.just(mRepositoryManager.obtainRetrofitService(CardApi.class).getLookMeList(token, pageNum, pageSize, direaction))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
