/*
 * Declares the Realm accessor pairs for a page record. It holds an id, a title and subtitle, a
 * type string, one linked PageContentEntity, timestamps, a version, specific_id, list_order and an
 * online_only flag.
 */
package io.realm;

import page.PageContentEntity;

public interface org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * content links to a single PageContentEntity object rather than a list, so the setter swaps
     * that one reference.
     */
    public PageContentEntity realmGet$content();
    public void realmSet$content(PageContentEntity value);
    public Integer realmGet$updated_at();
    public void realmSet$updated_at(Integer value);
    public Integer realmGet$created_at();
    public void realmSet$created_at(Integer value);
    public Integer realmGet$version();
    public void realmSet$version(Integer value);
    public Integer realmGet$specific_id();
    public void realmSet$specific_id(Integer value);
    public Integer realmGet$list_order();
    public void realmSet$list_order(Integer value);
    /**
     * online_only is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean realmGet$online_only();
    public void realmSet$online_only(Boolean value);
}
