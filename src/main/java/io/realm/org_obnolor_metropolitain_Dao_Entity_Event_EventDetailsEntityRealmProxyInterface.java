/*
 * Declares the Realm getter and setter pairs for each persisted field of the event-details model,
 * so reads and writes can go through a Realm-managed object instead of plain Java fields. Each
 * pair uses the field's own name, and the getter's return type matches the setter's parameter
 * type.
 */
package io.realm;

import city.CityEntity;

public interface org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Start and end dates are boxed Longs, so either can be null, unlike the primitive id, fullDay
     * flag and coordinates.
     */
    public Long realmGet$start_date();
    public void realmSet$start_date(Long value);
    public Long realmGet$end_date();
    public void realmSet$end_date(Long value);
    public String realmGet$category();
    public void realmSet$category(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    public String realmGet$location_address();
    public void realmSet$location_address(String value);
    public String realmGet$location_zipcode();
    public void realmSet$location_zipcode(String value);
    public String realmGet$location_city();
    public void realmSet$location_city(String value);
    /**
     * Longitude and latitude are primitive doubles and cannot be null, so a missing position
     * cannot be stored as null here.
     */
    public double realmGet$location_longitude();
    public void realmSet$location_longitude(double value);
    public double realmGet$location_latitude();
    public void realmSet$location_latitude(double value);
    public String realmGet$location_website();
    public void realmSet$location_website(String value);
    public String realmGet$photo_original();
    public void realmSet$photo_original(String value);
    public String realmGet$photo_thumbnail();
    public void realmSet$photo_thumbnail(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$webSite();
    public void realmSet$webSite(String value);
    /**
     * Cities are a RealmList of CityEntity, which links to other stored objects instead of holding
     * copied values.
     */
    public RealmList<CityEntity> realmGet$cities();
    public void realmSet$cities(RealmList<CityEntity> value);
    public boolean realmGet$fullDay();
    public void realmSet$fullDay(boolean value);
    public String realmGet$schedule();
    public void realmSet$schedule(String value);
    public String realmGet$profiles();
    public void realmSet$profiles(String value);
}
