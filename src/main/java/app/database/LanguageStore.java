/*
 * Reads EventCategory records and the newest EventCategoryIndex from the local Realm through one
 * shared instance. The full list is sorted by name and returned as detached copies. Lookups by id
 * delegate to findLanguage, whose flag picks a copy or the managed object.
 */
package app.database;

import eventcategory.EventCategory;
import eventcategory.EventCategoryIndex;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class LanguageStore extends RealmStore {

    private static LanguageStore instance;

    public static synchronized LanguageStore getInstance() {
        if (instance == null) {
            instance = new LanguageStore();
        }
        return instance;
    }

    public LanguageStore() {

    }

    public List<EventCategory> getAllLanguages() {
        Realm realm = getRealm();
        List<EventCategory> languageList = realm.copyFromRealm(realm.where(EventCategory.class).findAll().sort("name"));
        if (languageList != null) {
            return languageList;
        }
        return null;
    }

    public EventCategoryIndex getLatestVersion() {
        // Takes the entry with the highest last_version, so 5 over 1. Returns it managed, or null
        // when none are stored.
        RealmResults<EventCategoryIndex> categoriesResult = getRealm().where(EventCategoryIndex.class).sort("last_version", Sort.DESCENDING).findAll();
        if (categoriesResult != null && categoriesResult.size() > 0) {
            return categoriesResult.first();
        }
        return null;
    }

    /**
     * Always requests a detached copy.
     */
    public EventCategory getLanguageById(Integer id) {
        return findLanguage(id, true);
    }

    /**
     * create true returns a detached copy via copyFromRealm. false returns the managed object,
     * tied to this realm's thread. Returns null when the id has no record.
     */
    public EventCategory findLanguage(Integer id, boolean create) {
        Realm realm = getRealm();
        EventCategory languageResult = realm.where(EventCategory.class).equalTo("id", id).findFirst();
        if (languageResult != null) {
            if (create) {
                return realm.copyFromRealm(languageResult);
            } else {
                return languageResult;
            }
        }
        return null;
    }
}
