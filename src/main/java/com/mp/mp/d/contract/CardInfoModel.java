/*
 * Reads a card and its status by token and card id; the card arrives unwrapped, the status as a
 * raw BaseResponse.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.OtherCardInfoBean;

import io.reactivex.Observable;

public interface CardInfoModel extends IModel {
    Observable<OtherCardInfoBean> fetchCardInfo(String token, int cardId);

    Observable<BaseResponse> fetchCardStatus(String token, int cardId);
}
