/*
 * Card editing calls: one sends a field map to update the card, one reads the user, both emitting
 * a BaseResponse of EditUser.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.EditUser;

import io.reactivex.Observable;

import java.util.HashMap;

public interface CardEditModel extends IModel {

    Observable<BaseResponse<EditUser>> updateCard(String token, HashMap<String, Object> info);

    Observable<BaseResponse<EditUser>> fetchUser(String token);
}
