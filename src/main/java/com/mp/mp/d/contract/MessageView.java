/*
 * Generic callback pairing a String tag with an untyped Object payload.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IView;

public interface MessageView extends IView {
    void showMessage(String tag, Object obj);
}
