/*
 * Adds one schema step. It creates two old-category classes and a PrilaNorEntity offer record,
 * then extends two existing classes: NativeCalendarEntity gets a list and CampaignEntity gets a
 * url field. Each list field looks up its element class with schema.get, which returns only
 * classes that already exist when it is called.
 */
package app.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class OfferMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.getSchema();

        // OldCategoryEntity is keyed by an Integer id and carries a title and a Boolean selected
        // flag.
        schema.create("OldCategoryEntity")
                .addField("id", Integer.class)
                .addPrimaryKey("id")
                .addField("title", String.class)
                .addField("selected", Boolean.class);

        // Keyed by last_version, with two lists of OldCategoryEntity links, one for current
        // categories and one for deleted ones.
        schema.create("OldCategoryIndexEntity")
                .addField("last_version", Long.class)
                .addPrimaryKey("last_version")
                .addRealmListField("categories", schema.get("OldCategoryEntity"))
                .addRealmListField("deleted_categories", schema.get("OldCategoryEntity"));

        // Keyed by its Integer id. The available_from_date and available_until_date fields are
        // stored as Integer, not as a date type, and longitude and latitude are stored as Double.
        schema.create("PrilaNorEntity")
                .addField("id", Integer.class)
                .addPrimaryKey("id")
                .addField("title", String.class)
                .addField("description", String.class)
                .addField("gratis", Boolean.class)
                .addField("available_from_date", Integer.class)
                .addField("available_until_date", Integer.class)
                .addField("schedule", String.class)
                .addField("offer_type", String.class)
                .addField("nice_commerce_id", Integer.class)
                .addField("status", String.class)
                .addField("longitude", Double.class)
                .addField("latitude", Double.class)
                .addField("commercantName", String.class)
                .addField("categorie", String.class)
                .addField("like", Integer.class)
                .addField("webSite", String.class)
                .addField("telephone", String.class)
                .addField("address", String.class)
                .addField("zip_code", String.class)
                .addField("city", String.class)
                .addField("original_category_image", String.class)
                .addField("thumb_category_image", String.class)
                .addField("agendaId", Long.class);

        // NativeCalendarEntity must already exist; PrilaNorEntity has to be created above first.
        schema.get("NativeCalendarEntity")
                .addRealmListField("oldOffersFollowed", schema.get("PrilaNorEntity"));

        // CampaignEntity must already exist; this step only adds its url field.
        schema.get("CampaignEntity")
                .addField("url", String.class);
    }
}
