// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): the hooks that let a ConfigModule configure Retrofit, OkHttp and RxCache.
package com.jess.arms.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import io.rx_cache2.internal.RxCache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public class ClientModule {
    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    public interface RxCacheConfiguration {
        /** Returns an RxCache to use instead of the default one, or null to keep the configured builder. */
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
