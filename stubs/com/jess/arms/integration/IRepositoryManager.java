// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): hands out the Retrofit services the models call.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

/**
 * MVPArms also declares obtainCacheService and clearAllCache here.
 */
public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
