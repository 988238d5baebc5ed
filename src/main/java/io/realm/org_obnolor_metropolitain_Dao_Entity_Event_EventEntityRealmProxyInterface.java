/*
 * Declares the Realm accessor pairs for the lighter event model: id, agenda id, name, date range,
 * location, photo fields and linked cities.
 */
package io.realm;

import city.CityEntity;

public interface org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * agendaId is a boxed Long and may be null, unlike the primitive int id.
     */
    public Long realmGet$agendaId();
    public void realmSet$agendaId(Long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Long realmGet$start_date();
    public void realmSet$start_date(Long value);
    public Long realmGet$end_date();
    public void realmSet$end_date(Long value);
    public String realmGet$location();
    public void realmSet$location(String value);
    /**
     * Photo accessors are camelCase here but snake_case in the event-details model, so code that
     * copies between the two must use each model's own names.
     */
    public String realmGet$photoOriginal();
    public void realmSet$photoOriginal(String value);
    public RealmList<CityEntity> realmGet$cities();
    public void realmSet$cities(RealmList<CityEntity> value);
    public String realmGet$photoThumbnail();
    public void realmSet$photoThumbnail(String value);
}
