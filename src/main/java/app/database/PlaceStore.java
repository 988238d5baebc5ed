package app.database;

import lordaria.LordaRiaContentEntity;

public class PlaceStore extends RealmStore {

    private static PlaceStore instance;

    public static synchronized PlaceStore getInstance() {
        if (instance == null) {
            instance = new PlaceStore();
        }
        return instance;
    }

    public PlaceStore() {

    }

    public LordaRiaContentEntity getPlaceById(Integer id) {
        // Managed object or null; bound to the calling thread's Realm.
        return getRealm().where(LordaRiaContentEntity.class)
                .equalTo("id", id)
                .findFirst();

    }
}
