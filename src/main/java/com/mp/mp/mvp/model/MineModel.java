/*
 * Model that reads a count summary for a token from CardApi.getMyInfoCount and returns an
 * Observable of a BaseResponse holding a MyinfocountBean. The Gson and Application fields are
 * assigned from outside and cleared in onDestroy.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.InfoCountModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.MyinfocountBean;

import io.reactivex.Observable;

public class MineModel extends BaseModel implements InfoCountModel {
    Gson gson;
    Application application;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Only the token is sent. The service lookup and the getMyInfoCount call happen when
     * fetchInfoCount runs, so a failure there throws to the caller instead of reaching onError.
     */
    @Override
    public Observable<BaseResponse<MyinfocountBean>> fetchInfoCount(String token) {
        // the service call already yields an Observable; flatten the wrapper
        return Observable.just(mRepositoryManager.obtainRetrofitService(CardApi.class).getMyInfoCount(token))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
