/*
 * Model that submits a token and a map of values to CardApi.addAdvice and returns an Observable of
 * a BaseResponse holding a list of Feedbackbean. The Gson and Application fields are filled
 * externally and nulled in onDestroy.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.FeedbackListModel;
import com.mp.mp.mvp.model.api.CardApi;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.Feedbackbean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class FeedbackModel extends BaseModel implements FeedbackListModel {

    Gson gson;
    Application application;

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * hashMap is forwarded as the same object, not copied. Since Observable.just gets an already
     * computed value, addAdvice is called right here rather than at subscription, and an exception
     * from it reaches the caller.
     */
    @Override
    public Observable<BaseResponse<List<Feedbackbean>>> fetchFeedbacks(String token, HashMap<String, Object> hashMap) {
        // the service call already yields an Observable; flatten the wrapper
        return Observable.just(mRepositoryManager.obtainRetrofitService(CardApi.class).addAdvice(token, hashMap))
                .flatMap(observable -> observable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
