/*
 * Declares the realmGet$/realmSet$ accessor pairs for one listing item. It holds an Integer id,
 * created and updated timestamps, text fields for title, contact, section and description, a
 * coordinate pair, an external link and extra info.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Service_Content_Listing_ServiceListItemEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$updated_at();
    public void realmSet$updated_at(Integer value);
    public Integer realmGet$created_at();
    public void realmSet$created_at(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$mail();
    public void realmSet$mail(String value);
    public String realmGet$section();
    public void realmSet$section(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * Longitude and latitude are boxed Double values, so either one can be null on its own. A
     * position read from them must have both checked before unboxing, or the unboxing throws.
     */
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public String realmGet$external_link();
    public void realmSet$external_link(String value);
    public String realmGet$more_info();
    public void realmSet$more_info(String value);
}
