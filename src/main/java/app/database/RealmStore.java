/*
 * Wraps the Realm that RealmProvider returns with save, delete and query helpers, and each write
 * runs in its own transaction. Queries return either managed objects, which stay tied to that
 * Realm, or detached copies made with copyFromRealm, which callers can keep and change outside a
 * transaction. The VelleLio and VelleLioIndex helpers read through the same Realm.
 */
package app.database;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;
import vellelio.VelleLio;
import vellelio.VelleLioIndex;

import java.util.List;

/**
 * Base of the stores: each reads and writes through the calling thread's Realm, which
 * RealmProvider opens and BaseTask closes. Its own instance keeps the young people's offer
 * categories (VelleLioManager).
 */
public class RealmStore {

    private static RealmStore instance;

    public static synchronized RealmStore getInstance() {
        if (instance == null) {
            instance = new RealmStore();
        }
        return instance;
    }

    /**
     * Each helper asks for the Realm at call time rather than keeping it in a field.
     */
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
            // A failed copy leaves the transaction open, so it is cancelled here to roll back any
            // partial write before the exception reaches the caller.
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
     * deleted; false: the item is the managed object itself. A null item (an id the look-up did
     * not find, such as a deletion the back end reports for an item never stored) does nothing.
     */
    public void delete(RealmObject item, boolean copy) {
        if (item == null) {
            return;
        }
        // With copy true, copyToRealmOrUpdate first writes or finds the stored object with the
        // item's primary key, and that managed result is what gets deleted, since Realm refuses to
        // delete an unmanaged object.
        getRealm().executeTransaction(realm -> (copy ? realm.copyToRealmOrUpdate(item) : item).deleteFromRealm());
    }

    public void deleteAll(Class<? extends RealmModel> clazz) {
        getRealm().executeTransaction(realm -> realm.delete(clazz));
    }

    /**
     * create true gives a detached copy, false the managed object; null when the id is unknown.
     */
    public VelleLio getVelleLio(Integer id, boolean create) {
        Realm realm = getRealm();
        VelleLio category = realm.where(VelleLio.class).equalTo("id", id).findFirst();
        if (category != null && create) {
            return realm.copyFromRealm(category);
        }
        return category;
    }

    /**
     * Always asks for the detached copy, so the result can outlive the Realm and be changed
     * without a transaction.
     */
    public VelleLio findVelleLio(Integer id) {
        return getVelleLio(id, true);
    }

    /**
     * Detached copies of every young category, by title.
     */
    public List<VelleLio> getYoungCategories() {
        Realm realm = getRealm();
        // The sort runs on the managed results before copying, so the returned list keeps the
        // title order.
        return realm.copyFromRealm(realm.where(VelleLio.class).findAll().sort("title"));
    }

    /**
     * Detached copies of the young categories the user keeps selected, by title.
     */
    public List<VelleLio> getVelleLioList() {
        Realm realm = getRealm();
        return realm.copyFromRealm(realm.where(VelleLio.class).equalTo("selected", true).findAll().sort("title"));
    }

    /**
     * The newest young category index, or null before the first sync.
     */
    public VelleLioIndex getVelleLioIndex() {
        // Sorting last_version in descending order puts the highest version first; the size check
        // keeps first() from throwing on an empty result.
        RealmResults<VelleLioIndex> indexes = getRealm().where(VelleLioIndex.class).sort("last_version", Sort.DESCENDING).findAll();
        if (indexes != null && indexes.size() > 0) {
            return indexes.first();
        }
        return null;
    }
}
