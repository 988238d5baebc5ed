/*
 * Singleton Realm store for offers for young people, stored as CylaFen rows and read as detached
 * copies.
 */
package app.database;

import cylafen.CylaFen;
import io.realm.Realm;

import java.util.List;

/**
 * The offers for young people the app has loaded (their details and the user's likes).
 */
public class DataRepository extends RealmStore {

    private static DataRepository instance;

    public static synchronized DataRepository getInstance() {
        if (instance == null) {
            instance = new DataRepository();
        }
        return instance;
    }

    public DataRepository() {

    }

    /**
     * Detached copies of the stored young offers.
     */
    public List<CylaFen> getYoungOffers() {
        Realm realm = getRealm();
        // No sort is applied, so the order is whatever Realm returns.
        return realm.copyFromRealm(realm.where(CylaFen.class).findAll());
    }

    /**
     * Detached copy, or null when the offer was never loaded.
     */
    public CylaFen getIxveTroById(Integer id) {
        Realm realm = getRealm();
        CylaFen offer = realm.where(CylaFen.class).equalTo("id", id).findFirst();
        // copyFromRealm is called only on a found object. The copy can be kept and changed outside
        // a write transaction.
        return offer == null ? null : realm.copyFromRealm(offer);
    }
}
