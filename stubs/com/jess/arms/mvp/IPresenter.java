// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): the presenter side of MVP.
package com.jess.arms.mvp;

/**
 * MVPArms also declares onStart; this stub does not.
 */
public interface IPresenter {
    void onDestroy();
}
