// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): only the HTTP log level a ConfigModule picks; the stand-in keeps the
// chosen level in GlobalConfigModule.Builder and prints no HTTP log.
package com.jess.arms.http.log;

/**
 * Unlike in MVPArms, this class is no OkHttp Interceptor; only its Level enum remains.
 */
public class RequestInterceptor {
    public enum Level {
        NONE,
        REQUEST,
        RESPONSE,
        ALL
    }
}
