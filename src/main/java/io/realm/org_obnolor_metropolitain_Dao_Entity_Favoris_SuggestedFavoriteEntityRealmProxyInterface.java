/*
 * Declares the same three nullable Integer accessors as the favorite model: order number, service
 * id and category id.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Favoris_SuggestedFavoriteEntityRealmProxyInterface {
    public Integer realmGet$ordernum();
    public void realmSet$ordernum(Integer value);
    public Integer realmGet$service_id();
    public void realmSet$service_id(Integer value);
    public Integer realmGet$category_id();
    public void realmSet$category_id(Integer value);
}
