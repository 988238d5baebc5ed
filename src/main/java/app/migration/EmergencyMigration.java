/*
 * Creates two new Realm classes. EmergencyEntity is keyed by an Integer id. EmergencyIndexEntity
 * is keyed by last_version and holds two lists of EmergencyEntity links, one for current entries
 * and one for deleted entries.
 */
package app.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class EmergencyMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        schema.create("EmergencyEntity")
                .addField("id", Integer.class)
                .addPrimaryKey("id")
                .addField("phone", String.class)
                .addField("name", String.class)
                .addField("original_image", String.class)
                .addField("thumb_image", String.class)
                .addField("order", Integer.class)
        ;

        // EmergencyEntity has to be created above first, because schema.get supplies it as the
        // element class of both list fields.
        schema.create("EmergencyIndexEntity")
                .addField("last_version", Long.class)
                .addPrimaryKey("last_version")
                .addRealmListField("emergencyphones", schema.get("EmergencyEntity"))
                .addRealmListField("deleted_emergencyphones", schema.get("EmergencyEntity"))
        ;
    }
}
