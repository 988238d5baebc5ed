package app.database;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

/**
 * Base of the stores: each reads and writes through the calling thread's Realm, which
 * RealmProvider opens and BaseTask closes.
 */
public abstract class RealmStore {

    public Realm getRealm() {
        return RealmProvider.getInstance().openRealm();
    }

    /**
     * Saves the item and the objects it links to, replacing a stored one with the same primary
     * key, and returns the managed object.
     */
    public <E extends RealmModel> E save(E item) {
        Realm realm = getRealm();
        realm.beginTransaction();
        try {
            E saved = realm.copyToRealmOrUpdate(item);
            realm.commitTransaction();
            return saved;
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
    }

    /**
     * Deletes a managed object (one a query returned, not a detached copy).
     */
    public void delete(RealmObject item) {
        getRealm().executeTransaction(realm -> item.deleteFromRealm());
    }

    /**
     * copy true: the item is a detached copy, so the stored object with its primary key is
     * deleted; false: the item is the managed object itself.
     */
    public void delete(RealmObject item, boolean copy) {
        getRealm().executeTransaction(realm -> (copy ? realm.copyToRealmOrUpdate(item) : item).deleteFromRealm());
    }

    public void deleteAll(Class<? extends RealmModel> clazz) {
        getRealm().executeTransaction(realm -> realm.delete(clazz));
    }
}
