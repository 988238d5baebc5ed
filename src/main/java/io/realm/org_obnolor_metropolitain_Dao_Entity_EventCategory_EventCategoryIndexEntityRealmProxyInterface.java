/*
 * Getter and setter pairs, one for each field of a single stored index. last_version is boxed so
 * an index can lack it, and both lists hold EventCategory objects.
 */
package io.realm;

import eventcategory.EventCategory;

/**
 * Accessors for the event category index: current and deleted categories as separate link lists,
 * with last_version.
 */
public interface org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxyInterface {
    public Long realmGet$last_version();
    public void realmSet$last_version(Long value);
    public RealmList<EventCategory> realmGet$eventcategories();
    public void realmSet$eventcategories(RealmList<EventCategory> value);
    public RealmList<EventCategory> realmGet$deleted_eventcategories();
    public void realmSet$deleted_eventcategories(RealmList<EventCategory> value);
}
