/*
 * put stores an object in one process-wide map under a fresh random UUID, and get reads it back by
 * that key, so only the key needs to travel in a Bundle. The map lives in memory, so a key saved
 * across a process restart finds nothing.
 */
package org.obnolor.metropolitain.Models;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the objects that a screen hands to the next one under a key, which the next screen's
 * arguments carry.
 */
public class DataHolder {

    private static DataHolder instance;

    private final Map<String, Object> data = new ConcurrentHashMap<>();

    public static synchronized DataHolder getInstance() {
        if (instance == null) {
            instance = new DataHolder();
        }
        return instance;
    }

    /** Keeps value and returns its key. */
    public String put(Object value) {
        String key = UUID.randomUUID().toString();
        // ConcurrentHashMap refuses null values, so put(null) throws a NullPointerException.
        data.put(key, value);
        return key;
    }

    /** The object kept under key, or null. */
    public Object get(String key) {
        // Checked here because ConcurrentHashMap.get(null) would throw; get leaves the entry in
        // place, so the same key can be read again.
        return key != null ? data.get(key) : null;
    }
}
