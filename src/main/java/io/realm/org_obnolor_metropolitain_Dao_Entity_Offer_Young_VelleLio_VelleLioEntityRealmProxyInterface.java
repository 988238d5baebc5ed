/*
 * Declares Realm accessors for a VelleLio category, with the same id, title and tri-state selected
 * fields as the old-offer category model.
 */
package io.realm;

public interface org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioEntityRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Boolean realmGet$selected();
    public void realmSet$selected(Boolean value);
}
