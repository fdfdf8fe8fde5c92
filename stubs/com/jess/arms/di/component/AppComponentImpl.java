// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): the AppComponent built from the GlobalConfigModule
// (in the library Dagger generates it from AppModule, ClientModule and GlobalConfigModule).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class AppComponentImpl implements AppComponent {
    private static final int EXTRAS_SIZE = 500;

    private final Application mApplication;
    private final Gson mGson;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final IRepositoryManager mRepositoryManager;
    private final Cache<String, Object> mExtras = new IntelligentCache<>(EXTRAS_SIZE);

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        mApplication = application;
        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.gsonConfiguration() != null) {
            config.gsonConfiguration().configGson(application, gsonBuilder);
        }
        mGson = gsonBuilder.create();
        mRxErrorHandler = new RxErrorHandler(application, config.responseErrorListener());
        mImageLoader = new ImageLoader(config.imageLoaderStrategy());
        if (config.rxCacheConfiguration() != null) {
            // The configured builder is dropped; the library builds its RxCache from it, over a
            // cache directory, for the repository manager.
            config.rxCacheConfiguration().configRxCache(application, new RxCache.Builder());
        }
        mRepositoryManager = new RepositoryManager(application, config, mGson);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }
}
