/*
 * Returns the EmbeddedContent whose id matches as a managed Realm object, or null when none
 * matches. It is served through one lazily created shared instance.
 */
package app.database;

import embedded.EmbeddedContent;

public class ItemStore extends RealmStore {

    private static ItemStore instance;

    public static synchronized ItemStore getInstance() {
        if (instance == null) {
            instance = new ItemStore();
        }
        return instance;
    }

    public ItemStore() {

    }

    public EmbeddedContent getItemById(Integer id) {
        return getRealm().where(EmbeddedContent.class).equalTo("id", id).findFirst();
    }
}
