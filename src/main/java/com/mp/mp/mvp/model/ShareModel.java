/*
 * Model with no data methods: it only holds injected Gson and Application fields and clears them
 * in onDestroy once the base cleanup has run.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.EmptyModel;

public class ShareModel extends BaseModel implements EmptyModel {
    com.google.gson.Gson mGson;
    Application mApplication;

    public ShareModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
