/*
 * Declares the accessor pairs for a category link row, keyed by a uuid string, that holds a
 * list_order and a category_id.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Service_ServiceCategoryIdEntityRealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public Integer realmGet$list_order();
    public void realmSet$list_order(Integer value);
    public Integer realmGet$category_id();
    public void realmSet$category_id(Integer value);
}
