// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): a model that reaches the Retrofit services through the IRepositoryManager.
package com.jess.arms.mvp;

import com.jess.arms.integration.IRepositoryManager;

public class BaseModel implements IModel {
    protected IRepositoryManager mRepositoryManager;

    public BaseModel(IRepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    /**
     * MVPArms sets mRepositoryManager to null here; this stub does nothing.
     */
    @Override
    public void onDestroy() {
    }
}
