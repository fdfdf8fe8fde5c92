/*
 * Model with no requests of its own; it wraps the repository manager and keeps Gson and
 * Application fields that are filled from outside and set to null in onDestroy.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.StubModel;

public class CompileModel extends BaseModel implements StubModel {
    Gson gson;
    Application application;

    public CompileModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
