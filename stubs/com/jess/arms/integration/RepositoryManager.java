// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): creates each Retrofit service once, on a Retrofit for the configured base URL
// whose OkHttpClient runs the GlobalHttpHandler around every call.
package com.jess.arms.integration;

import android.app.Application;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final GlobalConfigModule mConfig;
    private final Gson mGson;
    private Retrofit mRetrofit;
    private final Map<String, Object> mRetrofitServiceCache = new HashMap<>();

    public RepositoryManager(Application application, GlobalConfigModule config, Gson gson) {
        mApplication = application;
        mConfig = config;
        mGson = gson;
    }

    @NonNull
    @Override
    public synchronized <T> T obtainRetrofitService(@NonNull Class<T> service) {
        // MVPArms keeps services in a Cache built by the configured cache factory; this stub uses
        // a plain, unbounded HashMap keyed by canonical name.
        Object retrofitService = mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = retrofit().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return service.cast(retrofitService);
    }

    private Retrofit retrofit() {
        if (mRetrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder()
                    .baseUrl(mConfig.baseUrl())
                    .client(client())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(mGson));
            if (mConfig.retrofitConfiguration() != null) {
                mConfig.retrofitConfiguration().configRetrofit(mApplication, builder);
            }
            mRetrofit = builder.build();
        }
        return mRetrofit;
    }

    private OkHttpClient client() {
        // This client starts bare: MVPArms' ClientModule adds its own request interceptor and
        // default timeouts before the OkHttp configuration hook runs, while this stub adds only
        // the GlobalHttpHandler wrapper.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        GlobalHttpHandler handler = mConfig.globalHttpHandler();
        if (handler != null) {
            builder.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request);
                String body = response.peekBody(Long.MAX_VALUE).string();
                return handler.onHttpResultResponse(body, chain, response);
            });
        }
        if (mConfig.okhttpConfiguration() != null) {
            mConfig.okhttpConfiguration().configOkhttp(mApplication, builder);
        }
        return builder.build();
    }
}
