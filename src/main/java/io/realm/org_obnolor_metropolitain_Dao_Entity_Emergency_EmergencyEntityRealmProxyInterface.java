package io.realm;

/**
 * Defines accessor pairs for an emergency record with a name, a phone String, an order, and
 * thumbnail and original image Strings.
 */
public interface org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    /**
     * order is a boxed Integer, so any code that sorts on it must handle null.
     */
    public Integer realmGet$order();
    public void realmSet$order(Integer value);
    public String realmGet$thumb_image();
    public void realmSet$thumb_image(String value);
    public String realmGet$original_image();
    public void realmSet$original_image(String value);
}
