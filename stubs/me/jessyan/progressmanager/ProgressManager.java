// Stand-in for ProgressManager (me.jessyan.progressmanager 1.5.x): with(builder) returns the builder
// unchanged — the app registers no progress listener, so there is no progress to report.
package me.jessyan.progressmanager;

import okhttp3.OkHttpClient;

public final class ProgressManager {
    private static final ProgressManager INSTANCE = new ProgressManager();

    private ProgressManager() {
    }

    public static ProgressManager getInstance() {
        return INSTANCE;
    }

    /**
     * ProgressManager adds its network interceptor to the builder here.
     */
    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
