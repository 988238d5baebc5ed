/*
 * Singleton Realm store for cities. It lists all cities or only followed ones, finds one by id as
 * a managed object or a detached copy, reads the newest city index, and clears the articles and
 * events kept for the followed cities.
 */
package app.database;

import article2.ArticleDetailEntity;
import article2.ArticleEntity;
import city.CityEntity;
import city.CityIndexEntity;
import event2.EventDetailsEntity;
import event2.EventEntity;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

/**
 * The cities the app has loaded, with the indexes of their syncs.
 */
public class CityDao extends RealmStore {

    private static CityDao instance;

    public static synchronized CityDao getInstance() {
        if (instance == null) {
            instance = new CityDao();
        }
        return instance;
    }

    public CityDao() {
    }

    /**
     * Every stored city, managed, in a list the caller may change.
     */
    public List<CityEntity> getAll() {
        // Unlike getAllCities, this is unsorted and not detached: the objects are live Realm
        // objects tied to this thread.
        return new ArrayList<>(getRealm().where(CityEntity.class).findAll());
    }

    /**
     * Detached copies of every city, by name.
     */
    public List<CityEntity> getAllCities() {
        Realm realm = getRealm();
        return realm.copyFromRealm(realm.where(CityEntity.class).findAll().sort("name"));
    }

    /**
     * Detached copies of the followed (selected) cities, by name; empty when none is followed.
     */
    public List<CityEntity> getFollowedCities() {
        Realm realm = getRealm();
        // A followed city is one whose selected flag is true.
        return realm.copyFromRealm(realm.where(CityEntity.class).equalTo("selected", true).findAll().sort("name"));
    }

    public CityEntity getCityById(Integer id) {
        // Passes true, so callers get a detached copy.
        return findCity(id, true);
    }

    /**
     * create true yields a detached copy; false yields the managed object. Null when the id is
     * unknown.
     */
    public CityEntity findCity(Integer id, boolean create) {
        Realm realm = getRealm();
        CityEntity city = realm.where(CityEntity.class).equalTo("id", id).findFirst();
        // Only a found object is copied; an unknown id returns null without calling copyFromRealm.
        if (city != null && create) {
            return realm.copyFromRealm(city);
        }
        return city;
    }

    /**
     * The newest city index by last_version, or null when none is stored.
     */
    public CityIndexEntity getCityIndex() {
        // Sorted on last_version descending, so first() is the highest. The size check is needed
        // because first() on empty results throws.
        RealmResults<CityIndexEntity> indexes = getRealm().where(CityIndexEntity.class).sort("last_version", Sort.DESCENDING).findAll();
        if (indexes.size() > 0) {
            return indexes.first();
        }
        return null;
    }

    /**
     * Deletes what was loaded for the followed cities (articles and events, with their details),
     * so that a new choice of cities loads its own; the cities and the choice stay.
     */
    public void clearAll() {
        // Each call deletes every row of its type, whatever city the row belongs to; CityEntity
        // and CityIndexEntity rows are not touched.
        deleteAll(ArticleEntity.class);
        deleteAll(ArticleDetailEntity.class);
        deleteAll(EventEntity.class);
        deleteAll(EventDetailsEntity.class);
    }
}
