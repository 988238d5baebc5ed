/*
 * Reads EmergencyPhone records and the newest EmergencyIndex from the local Realm through one
 * shared instance. The full list is sorted by the order field and detached. Single lookups go
 * through findCategory, whose flag chooses between a copy and the managed object.
 */
package app.database;

import emergency.EmergencyIndex;
import emergency.EmergencyPhone;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class CategoryStore extends RealmStore {

    private static CategoryStore instance;

    public static synchronized CategoryStore getInstance() {
        if (instance == null) {
            instance = new CategoryStore();
        }
        return instance;
    }

    public CategoryStore() {
    }

    public List<EmergencyPhone> getAllCategories() {
        Realm realm = getRealm();
        List<EmergencyPhone> categoryList = realm.copyFromRealm(realm.where(EmergencyPhone.class).findAll().sort("order"));
        if (categoryList != null) {
            return categoryList;
        }
        return null;
    }

    /**
     * Always requests a detached copy.
     */
    public EmergencyPhone getCategoryById(Integer id) {
        return findCategory(id, true);
    }

    /**
     * create true returns a copy made by copyFromRealm. false returns the managed object, usable
     * only on this realm's thread. Returns null when no EmergencyPhone has this id.
     */
    public EmergencyPhone findCategory(Integer id, boolean create) {
        Realm realm = getRealm();
        EmergencyPhone categoryResult = realm.where(EmergencyPhone.class).equalTo("id", id).findFirst();
        if (categoryResult != null) {
            if (create) {
                return realm.copyFromRealm(categoryResult);
            } else {
                return categoryResult;
            }
        }
        return null;
    }

    /**
     * Sorts last_version in descending order and takes the first, so indexes at 2 and 6 yield the
     * one at 6. Returns null when there are none.
     */
    public EmergencyIndex getLatestVersion() {
        RealmResults<EmergencyIndex> categoriesResult = getRealm().where(EmergencyIndex.class).sort("last_version", Sort.DESCENDING).findAll();
        if (categoriesResult != null && categoriesResult.size() > 0) {
            return categoriesResult.first();
        }
        return null;
    }
}
