/*
 * Model with no requests of its own; it keeps the repository manager along with Gson and
 * Application fields that are assigned from outside and set to null in onDestroy.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.ProbeModel;

public class HomeModel extends BaseModel implements ProbeModel {
    Gson gson;
    Application application;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
