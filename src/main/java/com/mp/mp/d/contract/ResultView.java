package com.mp.mp.d.contract;

import com.jess.arms.mvp.IView;

/**
 * result is an untyped Object, so callers must cast it according to tag.
 */
public interface ResultView extends IView {
    void showResult(String tag, Object result);
}
