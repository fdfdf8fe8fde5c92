// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): a key-value cache (AppComponent.extras()).
package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;

/**
 * The MVPArms Cache also has members such as remove and clear.
 */
public interface Cache<K, V> {
    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);
}
