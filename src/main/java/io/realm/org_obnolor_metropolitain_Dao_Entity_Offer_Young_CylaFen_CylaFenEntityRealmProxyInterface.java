/*
 * Declares the same accessor pairs, with the same names and types, as the PrilaNor offer model.
 * The native-calendar model keeps this type and PrilaNor in separate followed lists. Every field
 * is boxed or a reference, so any of them can be null.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$categorie();
    public void realmSet$categorie(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$commercantName();
    public void realmSet$commercantName(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * gratis is nullable here too, so unboxing it without a null check would throw.
     */
    public Boolean realmGet$gratis();
    public void realmSet$gratis(Boolean value);
    /**
     * The coordinates are nullable Doubles, so a missing position is null instead of a default
     * number.
     */
    public Double realmGet$latitude();
    public void realmSet$latitude(Double value);
    public Integer realmGet$like();
    public void realmSet$like(Integer value);
    public Double realmGet$longitude();
    public void realmSet$longitude(Double value);
    public Integer realmGet$nice_commerce_id();
    public void realmSet$nice_commerce_id(Integer value);
    public String realmGet$original_category_image();
    public void realmSet$original_category_image(String value);
    public String realmGet$thumb_category_image();
    public void realmSet$thumb_category_image(String value);
    public String realmGet$offer_type();
    public void realmSet$offer_type(String value);
    public String realmGet$schedule();
    public void realmSet$schedule(String value);
    public String realmGet$telephone();
    public void realmSet$telephone(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$webSite();
    public void realmSet$webSite(String value);
    public String realmGet$zip_code();
    public void realmSet$zip_code(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * The availability bounds are Integers, limited to int range, unlike the Long dates of the
     * event models.
     */
    public Integer realmGet$available_from_date();
    public void realmSet$available_from_date(Integer value);
    public Integer realmGet$available_until_date();
    public void realmSet$available_until_date(Integer value);
    /**
     * agendaId is a boxed Long and may be null when the offer has no agenda entry.
     */
    public Long realmGet$agendaId();
    public void realmSet$agendaId(Long value);
}
