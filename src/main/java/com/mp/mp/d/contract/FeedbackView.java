/*
 * Single callback taking a BaseResponse that wraps a list of Feedbackbean entries.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IView;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.Feedbackbean;

import java.util.List;

public interface FeedbackView extends IView {
    void showFeedbacks(BaseResponse<List<Feedbackbean>> result);
}
