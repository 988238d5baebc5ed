/*
 * A Realm model that links to CityEntity rows through two RealmLists. One list is for the cities
 * added at this version and one is for those deleted.
 */
package city;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm entity for one city sync: its version, with the cities added and those deleted.
 */
public class CityIndexEntity extends RealmObject {

    /**
     * Being the primary key, last_version identifies the row, so each version can be stored only
     * once.
     */
    @PrimaryKey
    private Long last_version;
    private RealmList<CityEntity> cities;
    private RealmList<CityEntity> deleted_cities;

    public CityIndexEntity() {
    }

    public Long getLast_version() {
        return last_version;
    }

    public void setLast_version(Long last_version) {
        this.last_version = last_version;
    }

    public RealmList<CityEntity> getCities() {
        return cities;
    }

    public void setCities(RealmList<CityEntity> cities) {
        this.cities = cities;
    }

    public RealmList<CityEntity> getDeleted_cities() {
        return deleted_cities;
    }

    public void setDeleted_cities(RealmList<CityEntity> deleted_cities) {
        this.deleted_cities = deleted_cities;
    }
}
