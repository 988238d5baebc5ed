/*
 * Gives one dashboard item accessor pairs, with primitive int and boolean fields for id,
 * listOrder, defaultPosition, selected and forceApparition, and String fields for itemType, name
 * and trololo.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardItemEntityRealmProxyInterface {
    /**
     * id is a primitive int, unlike the boxed Integer ids of the other records, so it cannot be
     * null; passing a null Integer to the setter throws when it is unboxed.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$itemType();
    public void realmSet$itemType(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$listOrder();
    public void realmSet$listOrder(int value);
    public int realmGet$defaultPosition();
    public void realmSet$defaultPosition(int value);
    public boolean realmGet$selected();
    public void realmSet$selected(boolean value);
    public boolean realmGet$forceApparition();
    public void realmSet$forceApparition(boolean value);
    public String realmGet$trololo();
    public void realmSet$trololo(String value);
}
