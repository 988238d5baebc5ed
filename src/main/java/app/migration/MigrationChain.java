/*
 * Moves a Realm schema forward one version at a time. Each block applies one step and raises
 * oldVersion, so a database at version 0 runs all three steps in order and one at version 2 runs
 * only the last.
 */
package app.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class MigrationChain implements RealmMigration {
    /**
     * The class holds no state, so any two instances count as equal and share one class-wide hash
     * code.
     */
    @Override
    public boolean equals(Object obj) {
        return (obj != null && obj instanceof MigrationChain);
    }

    @Override
    public int hashCode() {
        return MigrationChain.class.hashCode();
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        if (oldVersion == 0) {
            ArticleCityMigration migration0 = new ArticleCityMigration();
            migration0.migrate(realm, oldVersion, newVersion);
            ++oldVersion;
        }

        if (oldVersion == 1) {
            OfferMigration migration1 = new OfferMigration();
            migration1.migrate(realm, oldVersion, newVersion);
            ++oldVersion;
        }

        if (oldVersion == 2) {
            EmergencyMigration emergencyMigration = new EmergencyMigration();
            emergencyMigration.migrate(realm, oldVersion, newVersion);
        }
    }
}
