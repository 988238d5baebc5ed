/*
 * Finds a CalendarEntity whose name equals tagName exactly, returning the managed object or null.
 * It is served through one lazily created instance.
 */
package app.database;

import event2.CalendarEntity;

public class TagStore extends RealmStore {

    private static TagStore instance;

    private TagStore() {

    }

    public static TagStore getInstance() {
        if (instance == null) instance = new TagStore();
        return instance;
    }

    public CalendarEntity getTagByName(String tagName) {
        return getRealm().where(CalendarEntity.class).equalTo("name", tagName).findFirst();
    }
}
