/*
 * Keeps the list of recent entries as one JSON string in a single Realm row. setIds serialises it
 * with Gson on every write, and getIds parses a new list on every read.
 */
package search;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.content.RecentSearches;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The one settings record that keeps the user's recent service picks (RecentSearches), newest
 * first. Realm keeps no list of plain objects, so the entries are stored as their JSON.
 */
public class SearchServiceEntity extends RealmObject {

    /**
     * Every instance has id 0, so there is at most one such row under this key.
     */
    @PrimaryKey
    private Integer id = 0;
    private String ids;

    public SearchServiceEntity() {
    }

    /**
     * The stored entries, or null when none were stored yet.
     */
    public List<RecentSearches.RecentEntry> getIds() {
        // Each call parses afresh, so changes to the returned list are kept only once it is passed
        // back to setIds.
        return ids == null ? null : new Gson().fromJson(ids, new TypeToken<List<RecentSearches.RecentEntry>>() {}.getType());
    }

    public void setIds(List<RecentSearches.RecentEntry> entries) {
        ids = new Gson().toJson(entries);
    }
}
