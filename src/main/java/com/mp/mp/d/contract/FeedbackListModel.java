/*
 * Model contract for the feedback list: one call takes a token and a map of query values and emits
 * a BaseResponse wrapping the Feedbackbean list.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.Feedbackbean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * Unlike other list fetches, query values come in a HashMap, not ints.
 */
public interface FeedbackListModel extends IModel {
    Observable<BaseResponse<List<Feedbackbean>>> fetchFeedbacks(String token, HashMap<String, Object> info);
}
