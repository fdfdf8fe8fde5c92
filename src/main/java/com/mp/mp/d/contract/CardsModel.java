/*
 * One token-keyed call emitting a CardsBean directly, without a BaseResponse wrapper.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;
import com.mp.mp.mvp.model.entity.CardsBean;

import io.reactivex.Observable;

public interface CardsModel extends IModel {
    Observable<CardsBean> fetchCards(String token);
}
