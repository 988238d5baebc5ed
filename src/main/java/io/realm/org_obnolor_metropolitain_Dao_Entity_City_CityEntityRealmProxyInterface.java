/*
 * Defines accessor pairs for a city record with an id, a name and three boolean flags.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_City_CityEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * The flags are primitive booleans, so unlike id and name they never read as null.
     */
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public boolean realmGet$notify_services();
    public void realmSet$notify_services(boolean value);
    public boolean realmGet$notify_articles();
    public void realmSet$notify_articles(boolean value);
}
