/*
 * Stub view contract, adding nothing to IView.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IView;

public interface StubView extends IView {

}
