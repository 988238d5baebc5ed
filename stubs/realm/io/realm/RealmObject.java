// Stand-in for Realm's io.realm.RealmObject, the base of the entity classes. An object that
// Realm.copyToRealmOrUpdate returned or a query found is managed: it belongs to an in-memory Realm file.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The file that manages this object; null while it is a plain (unmanaged) object. */
    transient RealmFile realm$file;

    /**
     * False once a managed object has been deleted (or its file has); an unmanaged object is always
     * valid.
     */
    public final boolean isValid() {
        return realm$file == null || realm$file.contains(this);
    }

    /** Deletes this managed object; only inside a write transaction. */
    public final void deleteFromRealm() {
        if (realm$file == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (!isValid()) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        // No thread check here, unlike Realm, which throws IllegalStateException when a managed
        // object is used from a thread other than its Realm's.
        realm$file.checkInTransaction();
        realm$file.remove(this);
    }
}
