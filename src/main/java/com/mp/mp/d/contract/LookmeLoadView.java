/*
 * Receives the LookmeLoadModel result, LookmeBean still wrapped in BaseResponse.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IView;
import com.mp.mp.mvp.model.entity.BaseResponse;
import com.mp.mp.mvp.model.entity.LookmeBean;

public interface LookmeLoadView extends IView {
    void showLookmeLoad(BaseResponse<LookmeBean> result);
}
