// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): the model side of MVP.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
