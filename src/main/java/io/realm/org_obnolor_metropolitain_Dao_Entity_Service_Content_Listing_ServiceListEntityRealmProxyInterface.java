/*
 * Declares the Realm accessor pairs for a listing record. The record holds an Integer id, an
 * Integer service_id and a RealmList of ServiceListItem elements.
 */
package io.realm;

import listing.ServiceListItem;

public interface org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$service_id();
    public void realmSet$service_id(Integer value);
    public RealmList<ServiceListItem> realmGet$elements();
    public void realmSet$elements(RealmList<ServiceListItem> value);
}
