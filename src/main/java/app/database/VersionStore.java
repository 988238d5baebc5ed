/*
 * Returns the MenuEntity with the highest last_version from the local Realm as a managed object,
 * through one shared instance.
 */
package app.database;

import io.realm.RealmResults;
import io.realm.Sort;
import menu.MenuEntity;

public class VersionStore extends RealmStore {

    private static VersionStore instance;

    public static synchronized VersionStore getInstance() {
        if (instance == null) {
            instance = new VersionStore();
        }
        return instance;
    }

    public VersionStore() {

    }

    public MenuEntity getLatestVersion() {
        // Sorting last_version in descending order makes the first element the newest: versions 2,
        // 9 and 4 give 9. Returns null on an empty table.
        RealmResults<MenuEntity> categoriesResult = getRealm().where(MenuEntity.class).sort("last_version", Sort.DESCENDING).findAll();
        if (categoriesResult != null && categoriesResult.size() > 0) {
            return categoriesResult.first();
        }
        return null;
    }
}
