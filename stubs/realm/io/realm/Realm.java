// Stand-in for Realm's io.realm.Realm (its native core cannot load on a plain JVM): a Realm "file" is
// kept in memory per file name (RealmFile) until deleteRealm. Objects are copied in and out of it,
// replaced by primary key, and found by RealmQuery.
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static Context applicationContext;

    private final RealmFile file;
    private boolean closed;

    private Realm(RealmFile file) {
        this.file = file;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context;
    }

    /**
     * Opens the file the configuration names, creating it at the configured schema version, or running
     * the configuration's migration when the file is at an older one.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        RealmFile file = RealmFile.open(configuration.getRealmFileName(), configuration.getSchemaVersion());
        if (file.version > configuration.getSchemaVersion()) {
            file.close();
            throw new IllegalArgumentException("Provided schema version " + configuration.getSchemaVersion()
                    + " is less than last set version " + file.version + ".");
        }
        if (file.version < configuration.getSchemaVersion()) {
            if (configuration.getMigration() == null) {
                file.close();
                throw new IllegalStateException("Migration is required due to the schema version change of " + file.name);
            }
            DynamicRealm dynamicRealm = DynamicRealm.getInstance(configuration);
            try {
                configuration.getMigration().migrate(dynamicRealm, file.version, configuration.getSchemaVersion());
                file.version = configuration.getSchemaVersion();
            } finally {
                dynamicRealm.close();
            }
        }
        return new Realm(file);
    }

    /** Drops the file and all it holds; refused while an instance of it is open. */
    public static boolean deleteRealm(RealmConfiguration configuration) {
        RealmFile.delete(configuration.getRealmFileName());
        return true;
    }

    public boolean isClosed() {
        return closed;
    }

    public void close() {
        if (!closed) {
            closed = true;
            file.close();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(file, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        file.begin(this);
    }

    public void commitTransaction() {
        file.commit(this);
    }

    public void cancelTransaction() {
        file.cancel(this);
    }

    /** Runs the transaction and commits it, or cancels it when it throws. */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
    }

    /**
     * Saves the object and what it links to, replacing a stored object with the same primary key, and
     * returns the managed object.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (RealmFile.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        file.checkInTransaction();
        return (E) file.store((RealmObject) object, true, new IdentityHashMap<>());
    }

    /** A plain copy of a managed object, which stays readable after the Realm is closed. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        checkManaged(object);
        return (E) RealmFile.detach(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        // A null list throws here; the library's copyFromRealm returns an empty list for it.
        for (E object : objects) {
            checkManaged(object);
            copies.add((E) RealmFile.detach(object, done));
        }
        return copies;
    }

    /** Deletes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkOpen();
        file.checkInTransaction();
        file.removeAll(clazz);
    }

    private void checkManaged(RealmModel object) {
        checkOpen();
        if (!(object instanceof RealmObject) || ((RealmObject) object).realm$file == null || !((RealmObject) object).isValid()) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    /**
     * Only closing is checked here; the library also throws when an instance is used from a thread
     * other than the one that opened it.
     */
    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }
}
