// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): a presenter holding its model and view (mModel and mRootView are public here
// because the app's subscribers, outside the presenters, read mRootView).
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    public M mModel;
    public V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * MVPArms also sets mModel and mRootView to null here; this stub keeps both.
     */
    @Override
    public void onDestroy() {
        if (mModel != null) {
            mModel.onDestroy();
        }
    }
}
