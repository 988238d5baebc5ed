/*
 * Adds a Realm list field named cities that links ArticleDetailEntity to CityEntity. Both classes
 * must already exist in the schema.
 */
package app.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class ArticleCityMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        schema.get("ArticleDetailEntity")
                .addRealmListField("cities", schema.get("CityEntity"));
    }
}
