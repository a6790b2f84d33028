package com.evlaza.common.utils.model;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Models kept in memory for the session; emptied on logout.
 */
public final class ModelCache {
    private static final Map<String, Object> sCache = new ConcurrentHashMap<>();

    private ModelCache() {
    }

    public static void clear() {
        sCache.clear();
    }
}
