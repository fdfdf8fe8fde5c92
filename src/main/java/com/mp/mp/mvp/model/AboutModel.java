/*
 * Model that makes no data calls of its own; it carries the base repository manager plus Gson and
 * Application fields that outside code assigns and onDestroy drops again.
 */
package com.mp.mp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.mp.mp.d.contract.PlainModel;

public class AboutModel extends BaseModel implements PlainModel {

    Gson gson;
    Application application;

    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
