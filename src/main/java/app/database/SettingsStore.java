/*
 * Returns the first stored SearchServiceEntity as a managed object, or null when none exists. The
 * query has no sort, so no order among several records is imposed.
 */
package app.database;

import search.SearchServiceEntity;

public class SettingsStore extends RealmStore {

    private static SettingsStore instance;

    public static synchronized SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    public SettingsStore() {

    }

    public SearchServiceEntity getSettings() {
        return getRealm().where(SearchServiceEntity.class).findFirst();
    }
}
