package com.cyteria.lib_core.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * In-memory business data of the running process, by key; a null value removes the key.
 */
public class ClientDataCache {
    private static final Map<String, Object> businessData = new ConcurrentHashMap<>();

    public static void addBusinessData(String key, Object value) {
        if (value == null) {
            businessData.remove(key);
        } else {
            businessData.put(key, value);
        }
    }
}
