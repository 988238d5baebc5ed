/*
 * Keeps one open Realm per thread, keyed by thread id, because a Realm instance may only be used
 * on the thread that opened it. openRealm reuses the current thread's instance or builds a new
 * one. The file name comes from the session's environment name, and the config carries a schema
 * version and a MigrationChain that Realm applies when an older file is opened. closeRealm ends
 * the current thread's instance, so the next openRealm opens a fresh one.
 */
package app.database;

import app.migration.MigrationChain;
import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import session.SessionManager;

import java.util.HashMap;

public class RealmProvider {

    private static RealmProvider instance;
    /**
     * Maps a thread id to the Realm that thread opened. It is created in getInstance.
     */
    private HashMap<Long, Realm> realms;

    public static synchronized RealmProvider getInstance() {
        if (instance == null) {
            instance = new RealmProvider();
            instance.realms = new HashMap<>();
        }
        return instance;
    }

    public RealmProvider() {

    }

    private synchronized Realm findRealm(Long threadId) {
        if (realms != null) {
            return realms.get(threadId);
        }
        return null;
    }

    /**
     * Closes any instance already stored for this thread before replacing it, so a stale instance
     * is not left open.
     */
    private synchronized void storeRealm(Realm realm, Long threadId) {
        if (realms.get(threadId) != null) {
            realms.get(threadId).close();
        }
        realms.put(threadId, realm);
    }

    /**
     * Reopens when the cached instance is missing or already closed. An environment name of "Demo"
     * gives the file "demo.realm".
     */
    public Realm openRealm() {
        long threadId = Thread.currentThread().getId();
        Realm storedRealm = findRealm(threadId);
        if (storedRealm == null || storedRealm.isClosed()) {

            RealmConfiguration config = new RealmConfiguration.Builder()
                    .name(SessionManager.getInstance().getSession().getEnvironmentName().toLowerCase() + ".realm")
                    .schemaVersion(3)
                    .migration(new MigrationChain())
                    .build();

            // A fresh file without the expected schema is discarded before opening
            DynamicRealm realm = DynamicRealm.getInstance(config);
            if (realm.getVersion() == 0) {
                boolean needsDeletion = realm.getSchema().get("CampaignEntity") == null;
                // The DynamicRealm is closed before deleteRealm, because Realm refuses to delete a
                // file while an instance of it is open.
                realm.close();

                if (needsDeletion) {
                    Realm.deleteRealm(config);
                }
            } else {
                realm.close();
            }

            // The typed Realm is opened only after the check, so a discarded file is recreated
            // empty under config.
            storedRealm = Realm.getInstance(config);

            storeRealm(storedRealm, threadId);

        }
        return storedRealm;
    }

    /**
     * Removing the entry as well as closing it means the next openRealm on this thread builds a
     * new instance.
     */
    public synchronized void closeRealm() {
        long threadId = Thread.currentThread().getId();
        if (realms.get(threadId) != null) {
            realms.get(threadId).close();
            realms.remove(threadId);
        }
    }
}
