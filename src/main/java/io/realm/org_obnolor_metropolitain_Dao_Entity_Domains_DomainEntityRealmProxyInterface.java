/*
 * Defines accessor pairs for a domain record with an id, a name and a url, all reference types
 * that may be null.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Domains_DomainEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
