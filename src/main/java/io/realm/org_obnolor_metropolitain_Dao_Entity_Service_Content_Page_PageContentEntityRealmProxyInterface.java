/*
 * Declares the same three accessor pairs as the LordaRia content interface: technical_name, an
 * Integer id and a contentPage string.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Service_Content_Page_PageContentEntityRealmProxyInterface {
    public String realmGet$technical_name();
    public void realmSet$technical_name(String value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$contentPage();
    public void realmSet$contentPage(String value);
}
