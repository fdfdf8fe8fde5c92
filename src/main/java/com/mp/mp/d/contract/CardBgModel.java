/*
 * Data calls for a card background screen: fetch the background list and send a map of user
 * fields, each keyed by a token.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.CardBgListBean;
import com.mp.mp.mvp.model.entity.EditUser;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface CardBgModel extends IModel {
    Observable<BaseResponse<EditUser>> updateUser(String token, HashMap<String, Object> info);

    Observable<BaseResponse<List<CardBgListBean>>> fetchCardBgList(String token);
}
