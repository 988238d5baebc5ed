/*
 * Holds a city index through accessor pairs for a last_version and two RealmLists of CityEntity,
 * one for cities and one for deleted_cities.
 */
package io.realm;

import city.CityEntity;

public interface org_obnolor_metropolitain_Dao_Entity_City_CityIndexEntityRealmProxyInterface {
    public Long realmGet$last_version();
    public void realmSet$last_version(Long value);
    public RealmList<CityEntity> realmGet$cities();
    public void realmSet$cities(RealmList<CityEntity> value);
    public RealmList<CityEntity> realmGet$deleted_cities();
    public void realmSet$deleted_cities(RealmList<CityEntity> value);
}
