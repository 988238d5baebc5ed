/*
 * Declares the Realm accessor pairs for a service record. It holds an Integer id and a uuid
 * string, type and technical_name, titles and several URLs, flags for visibility and opening
 * externally, and diacritic title and description text. It also holds a list of linked categories,
 * start and end dates, a Long version and an online_only flag.
 */
package io.realm;

import service.ServiceCategoryEntity;

public interface org_obnolor_metropolitain_Dao_Entity_Service_ServiceEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public Integer realmGet$list_order();
    public void realmSet$list_order(Integer value);
    public String realmGet$technical_name();
    public void realmSet$technical_name(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Integer realmGet$specific_id();
    public void realmSet$specific_id(Integer value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$specific_url();
    public void realmSet$specific_url(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    /**
     * invisible, openExternal and online_only are boxed Booleans that can be null, so unboxing
     * them without a check can throw.
     */
    public Boolean realmGet$invisible();
    public void realmSet$invisible(Boolean value);
    public Boolean realmGet$openExternal();
    public void realmSet$openExternal(Boolean value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$diacritic_description();
    public void realmSet$diacritic_description(String value);
    public String realmGet$diacritic_title();
    public void realmSet$diacritic_title(String value);
    /**
     * Despite its name, categories_ids holds a RealmList of ServiceCategoryEntity objects, not
     * bare integers, and the setter takes the whole list.
     */
    public RealmList<ServiceCategoryEntity> realmGet$categories_ids();
    public void realmSet$categories_ids(RealmList<ServiceCategoryEntity> value);
    /**
     * start_date and end_date are Integer while version is Long, so copying a value from version
     * into either date field needs a narrowing conversion.
     */
    public Integer realmGet$start_date();
    public void realmSet$start_date(Integer value);
    public Integer realmGet$end_date();
    public void realmSet$end_date(Integer value);
    public Long realmGet$version();
    public void realmSet$version(Long value);
    public Boolean realmGet$online_only();
    public void realmSet$online_only(Boolean value);
}
