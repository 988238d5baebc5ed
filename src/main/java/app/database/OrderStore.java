/*
 * Stores the suggested favourites through the RealmStore base's Realm helpers. delete looks a
 * suggestion up by its service_id and passes the managed object it finds to the base's managed
 * delete; a service without a suggestion is left alone.
 */
package app.database;

import favoris.SuggestedFavoriteEntity;

/**
 * The favourites the back end suggests (the menu's suggested_favorites), one a service.
 */
public class OrderStore extends RealmStore {

    private static OrderStore instance;

    public static synchronized OrderStore getInstance() {
        if (instance == null) {
            instance = new OrderStore();
        }
        return instance;
    }

    public OrderStore() {

    }

    /**
     * Removes the suggestion of this service; nothing happens when there is none.
     */
    public void delete(Integer serviceId) {
        SuggestedFavoriteEntity suggestion = getRealm().where(SuggestedFavoriteEntity.class).equalTo("service_id", serviceId).findFirst();
        if (suggestion != null) {
            delete(suggestion);
        }
    }
}
