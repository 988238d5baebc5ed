/*
 * Holds named dimension entries as JSON arrays in a concurrent map, and reports their count or
 * serializes them all as one JSON object.
 */
package app.dimensions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DimensionStore {
    static {
        l6.b_2.g(DimensionStore.class);
    }

    private final Map<String, JSONArray> entries = new ConcurrentHashMap<>();

    public int size() {
        return entries.size();
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject(entries);
        if (json.length() > 0) {
            return json.toString();
        }
        // An empty store yields null rather than "{}".
        return null;
    }
}
