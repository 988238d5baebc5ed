// Stand-in for Realm's io.realm.RealmMigration.
package io.realm;

/**
 * Run by Realm.getInstance when the stored schema version is below the configured one.
 */
public interface RealmMigration {

    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
