// Stand-in for MVPArms (com.jess.arms, me.jessyan:arms 2.5.x): a cache that keeps entries whose key starts with "Keep=" for good and holds the
// others in an LRU cache of the given size.
package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;
import android.support.v4.util.LruCache;

import java.util.HashMap;
import java.util.Map;

public class IntelligentCache<V> implements Cache<String, V> {
    public static final String KEY_KEEP = "Keep=";

    private final Map<String, V> mMap = new HashMap<>();
    private final LruCache<String, V> mCache;

    public IntelligentCache(int size) {
        this.mCache = new LruCache<>(size);
    }

    public static String getKeyOfKeep(String key) {
        return KEY_KEEP + key;
    }

    @Nullable
    @Override
    public synchronized V get(String key) {
        if (key.startsWith(KEY_KEEP)) {
            return mMap.get(key);
        }
        return mCache.get(key);
    }

    @Nullable
    @Override
    public synchronized V put(String key, V value) {
        if (key.startsWith(KEY_KEEP)) {
            return mMap.put(key, value);
        }
        return mCache.put(key, value);
    }
}
