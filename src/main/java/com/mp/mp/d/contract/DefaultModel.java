/*
 * Marker model that declares no calls beyond IModel.
 */
package com.mp.mp.d.contract;

import com.jess.arms.mvp.IModel;

public interface DefaultModel extends IModel {
}
