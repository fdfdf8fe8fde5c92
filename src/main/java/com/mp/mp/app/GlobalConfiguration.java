/*
 * Framework configuration hook that sets up the networking stack and registers lifecycle
 * listeners. applyOptions fills the GlobalConfigModule builder: base URL, Glide image loading, the
 * ResponseInterceptor that sees every response body, the ResponseErrorHandler for failures, and
 * Gson, OkHttp and RxCache tweaks. The inject methods add this package's fragment, app and
 * activity lifecycle objects to the framework's lists.
 */
package com.mp.mp.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public final class GlobalConfiguration implements com.jess.arms.integration.ConfigModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // NONE turns off the framework's HTTP request and response logging. Raise this level to
        // see traffic while debugging.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE);
        String baseUrl;
        baseUrl = "http://cards.example/mingpian/";
        builder.baseurl(baseUrl);
        builder.imageLoaderStrategy(new GlideImageLoaderStrategy());
        // Every HTTP response body passes through this handler, which watches for the 4010 code.
        builder.globalHttpHandler(new ResponseInterceptor(context));
        // Errors from Rx network calls are turned into user messages here.
        builder.responseErrorListener(new ResponseErrorHandler());
        builder.gsonConfiguration((appContext, gsonBuilder) -> {
            // Null fields are written out explicitly instead of being dropped. Maps with
            // non-primitive keys are serialized as arrays of key/value pairs.
            gsonBuilder.serializeNulls();
            gsonBuilder.enableComplexMapKeySerialization();
        });
        builder.retrofitConfiguration((appContext, retrofitBuilder) -> {
        });
        builder.okhttpConfiguration((appContext, okhttpBuilder) -> {
            // Only the write timeout is changed; the connect and read timeouts keep the framework
            // defaults.
            okhttpBuilder.writeTimeout(10, TimeUnit.SECONDS);
            //使用一行代码监听 Retrofit／Okhttp 上传下载进度监听,以及 Glide 加载进度监听
            me.jessyan.progressmanager.ProgressManager.getInstance().with(okhttpBuilder);
            //让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl.
            RetrofitUrlManager.getInstance().with(okhttpBuilder);
        });
        builder.rxCacheConfiguration((appContext, rxCacheBuilder) -> {
            // When a fresh load fails, cached data is served even if it has expired.
            rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
            return null;
        });
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleLogger());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<com.jess.arms.base.delegate.AppLifecycles> lifecycles) {
        // Stores the RefWatcher that FragmentLifecycleLogger later reads back.
        lifecycles.add(new LeakCanaryLifecycle());
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }


}
