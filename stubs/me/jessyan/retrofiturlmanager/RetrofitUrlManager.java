// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager 1.4.x): with(builder) returns the
// builder unchanged — the app uses one base URL, so nothing is switched.
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    /**
     * RetrofitUrlManager adds its URL-switching interceptor to the builder here.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
