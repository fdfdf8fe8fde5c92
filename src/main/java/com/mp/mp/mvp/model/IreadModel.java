/*
 * Model that requests a page of the same list CollectmeModel loads, via CardApi.getLookMeList with
 * token, page number, page size and type, and returns it as an Observable. The Gson and
 * Application fields are set from outside and cleared on destroy.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.LookmeRefreshModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.LookmeBean;

import io.reactivex.Observable;

public class IreadModel extends BaseModel implements LookmeRefreshModel {

    Gson gson;
    Application application;

    public IreadModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The arguments pass through unchanged in the same order. The service method runs when
     * fetchLookmeRefresh is called, so any exception from the lookup or the call surfaces to the
     * caller instead of the stream.
     */
    @Override
    public Observable<BaseResponse<LookmeBean>> fetchLookmeRefresh(String token, int pageNumber, int pageSize, int type) {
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
