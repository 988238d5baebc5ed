/*
 * Declares Realm accessors for a favorite: an order number and a service id and category id, all
 * boxed Integers that may be null.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Favoris_FavoriteEntityRealmProxyInterface {
    public Integer realmGet$ordernum();
    public void realmSet$ordernum(Integer value);
    public Integer realmGet$service_id();
    public void realmSet$service_id(Integer value);
    public Integer realmGet$category_id();
    public void realmSet$category_id(Integer value);
}
