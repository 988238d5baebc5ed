/*
 * Declares Realm accessor pairs for the native-calendar model: a long id, a name, a displayed name
 * and three RealmLists of followed items, each holding its own entity type.
 */
package io.realm;

import event2.EventEntity;
import prilanor.PrilaNorEntity;
import cylafen.CylaFen;

public interface org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface {
    /**
     * The id is a primitive long, while most other models here use int or Integer ids.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$displayedName();
    public void realmSet$displayedName(String value);
    public RealmList<EventEntity> realmGet$eventsFollowed();
    public void realmSet$eventsFollowed(RealmList<EventEntity> value);
    public RealmList<PrilaNorEntity> realmGet$oldOffersFollowed();
    public void realmSet$oldOffersFollowed(RealmList<PrilaNorEntity> value);
    public RealmList<CylaFen> realmGet$youngOffersFollowed();
    public void realmSet$youngOffersFollowed(RealmList<CylaFen> value);
}
