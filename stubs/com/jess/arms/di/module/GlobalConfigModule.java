// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): the options a ConfigModule sets through GlobalConfigModule.Builder.
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class GlobalConfigModule {
    private final String mBaseUrl;
    private final BaseImageLoaderStrategy mImageLoaderStrategy;
    private final GlobalHttpHandler mGlobalHttpHandler;
    private final ResponseErrorListener mResponseErrorListener;
    private final AppModule.GsonConfiguration mGsonConfiguration;
    private final ClientModule.RetrofitConfiguration mRetrofitConfiguration;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;
    private final ClientModule.RxCacheConfiguration mRxCacheConfiguration;

    private GlobalConfigModule(Builder builder) {
        mBaseUrl = builder.baseUrl;
        mImageLoaderStrategy = builder.imageLoaderStrategy;
        mGlobalHttpHandler = builder.globalHttpHandler;
        mResponseErrorListener = builder.responseErrorListener;
        mGsonConfiguration = builder.gsonConfiguration;
        mRetrofitConfiguration = builder.retrofitConfiguration;
        mOkhttpConfiguration = builder.okhttpConfiguration;
        mRxCacheConfiguration = builder.rxCacheConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String baseUrl() {
        return mBaseUrl;
    }

    public BaseImageLoaderStrategy imageLoaderStrategy() {
        return mImageLoaderStrategy;
    }

    public GlobalHttpHandler globalHttpHandler() {
        return mGlobalHttpHandler;
    }

    public ResponseErrorListener responseErrorListener() {
        return mResponseErrorListener;
    }

    public AppModule.GsonConfiguration gsonConfiguration() {
        return mGsonConfiguration;
    }

    public ClientModule.RetrofitConfiguration retrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    public ClientModule.OkhttpConfiguration okhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public ClientModule.RxCacheConfiguration rxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    public static final class Builder {
        private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;
        private String baseUrl;
        private BaseImageLoaderStrategy imageLoaderStrategy;
        private GlobalHttpHandler globalHttpHandler;
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        /**
         * A null level is stored as is in this stub, while the MVPArms builder rejects a null
         * level with a NullPointerException.
         */
        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            this.printHttpLogLevel = level;
            return this;
        }

        /**
         * A null or empty URL is stored here without a check, while the MVPArms builder throws a
         * NullPointerException at this call.
         */
        public Builder baseurl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.globalHttpHandler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        /**
         * The chosen log level is not passed to the module, so build drops it.
         */
        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
