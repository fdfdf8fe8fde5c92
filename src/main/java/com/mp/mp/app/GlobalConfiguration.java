package com.mp.mp.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.b.b.a_2;
import com.jess.arms.b.b.p;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public final class GlobalConfiguration implements com.jess.arms.integration.ConfigModule {

    @Override
    public void a(@NonNull Context context, @NonNull p.a_2 builder) {
        builder.a(RequestInterceptor.Level.NONE);
        String baseUrl;
        baseUrl = "http://cards.example/mingpian/";
        builder.a(baseUrl);
        builder.a(new GlideImageLoaderStrategy());
        builder.a(new ResponseInterceptor(context));
        builder.a(new ResponseErrorHandler());
        builder.a((a_2.a_3) (context1, gsonBuilder) -> {
            gsonBuilder.c();
            gsonBuilder.b();
        });
        builder.a((com.jess.arms.b.b.g_2.b_2) (context12, retrofitBuilder) -> {
        });
        builder.a((com.jess.arms.b.b.g_2.a_2) (context12, builder12) -> {
            builder12.writeTimeout(10, TimeUnit.SECONDS);
            //使用一行代码监听 Retrofit／Okhttp 上传下载进度监听,以及 Glide 加载进度监听
            me.jessyan.progressmanager.ProgressManager.getInstance().with(builder12);
            //让 Retrofit 同时支持多个 BaseUrl 以及动态改变 BaseUrl.
            RetrofitUrlManager.getInstance().with(builder12);
        });
        builder.a((context13, rxCacheBuilder) -> {
            rxCacheBuilder.a(true);
            return null;
        });
    }

    @Override
    public void a(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleLogger());
    }

    @Override
    public void b(@NonNull Context context, @NonNull List<com.jess.arms.base.delegate.AppLifecycles> lifecycles) {
        lifecycles.add(new LeakCanaryLifecycle());
    }

    @Override
    public void c(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }


}
