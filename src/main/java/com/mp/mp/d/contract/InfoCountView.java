/*
 * Receives the InfoCountModel result as is, envelope included, in one callback.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IView;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.MyinfocountBean;

public interface InfoCountView extends IView {
    void showInfoCount(BaseResponse<MyinfocountBean> result);
}
