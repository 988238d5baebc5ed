/*
 * Reads and deletes FavoriteEntity records in the local Realm through one shared instance. Records
 * are located by service_id, not by id.
 */
package app.database;

import favoris.FavoriteEntity;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class ServiceStore extends RealmStore {

    private static ServiceStore instance;

    public static synchronized ServiceStore getInstance() {
        if (instance == null) {
            instance = new ServiceStore();
        }
        return instance;
    }

    public ServiceStore() {

    }

    /**
     * Does nothing when no favorite has this service_id.
     */
    public void deleteService(Integer serviceId) {
        FavoriteEntity serviceEntity = getServiceById(serviceId);

        if (serviceEntity != null) {
            delete(serviceEntity);
        }
    }

        public FavoriteEntity getServiceById(Integer id) {
        return getRealm().where(FavoriteEntity.class).equalTo("service_id", id).findFirst();
    }


    /**
     * Returns favorites sorted by ordernum as an ArrayList of managed objects, not detached
     * copies.
     */
    public List<FavoriteEntity> getAllServices() {
        RealmResults<FavoriteEntity> services = getRealm().where(FavoriteEntity.class).findAll().sort("ordernum");
        return new ArrayList<>(services);
    }


}
