/*
 * Getter and setter pairs for the two fields of a stored event category; the id is boxed so that
 * it can be absent.
 */
package io.realm;

/**
 * Accessors for an event category: a nullable id and its name.
 */
public interface org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
