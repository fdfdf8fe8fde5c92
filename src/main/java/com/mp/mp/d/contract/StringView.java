/*
 * Receives the StringModel response: a BaseResponse holding a String.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IView;
import com.mp.mp.mvp.model.entity.BaseResponse;

public interface StringView extends IView {
    void showString(BaseResponse<String> result);
}
