/*
 * Declares the Realm accessor pairs for web page content. It holds an Integer id, a technical_name
 * and a url, CSS rules, two script strings named for before and after the content, and meta info
 * and description text.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Service_Content_WebPage_WebPageContentEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$technical_name();
    public void realmSet$technical_name(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$css_rules();
    public void realmSet$css_rules(String value);
    /**
     * The before and after scripts are kept as two separate String fields, so each can be set or
     * left null on its own.
     */
    public String realmGet$before_content_script();
    public void realmSet$before_content_script(String value);
    public String realmGet$after_content_script();
    public void realmSet$after_content_script(String value);
    public String realmGet$meta_info();
    public void realmSet$meta_info(String value);
    public String realmGet$meta_description();
    public void realmSet$meta_description(String value);
}
