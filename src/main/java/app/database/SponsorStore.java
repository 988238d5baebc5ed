/*
 * Returns the PageContentEntity with the given id as a managed Realm object, or null when none
 * exists. It is served through one shared lazily created instance.
 */
package app.database;

import page.PageContentEntity;

public class SponsorStore extends RealmStore {

    private static SponsorStore instance;

    public static synchronized SponsorStore getInstance() {
        if (instance == null) {
            instance = new SponsorStore();
        }
        return instance;
    }

    public SponsorStore() {

    }

    public PageContentEntity getSponsorById(Integer id) {
        return getRealm().where(PageContentEntity.class).equalTo("id", id).findFirst();
    }
}
