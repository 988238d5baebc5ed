/*
 * Declares Realm accessors for an old-offer category: a nullable Integer id, a title, and a
 * Boolean selected flag that can be true, false or null.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Offer_Old_OldCategory_OldCategoryEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Boolean realmGet$selected();
    public void realmSet$selected(Boolean value);
}
