/*
 * Model that performs no requests itself; it holds the repository manager plus Gson and
 * Application fields that outside code assigns and onDestroy resets to null.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.DefaultModel;

public class DatastatisticsModel extends BaseModel implements DefaultModel {
    Gson gson;
    Application application;

    public DatastatisticsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
