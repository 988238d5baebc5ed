/*
 * Declares the accessor pairs for a content record. It has an Integer id, a technical_name and a
 * contentPage string.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Service_Content_LordaRia_LordaRiaContentEntityRealmProxyInterface {
    public String realmGet$technical_name();
    public void realmSet$technical_name(String value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$contentPage();
    public void realmSet$contentPage(String value);
}
