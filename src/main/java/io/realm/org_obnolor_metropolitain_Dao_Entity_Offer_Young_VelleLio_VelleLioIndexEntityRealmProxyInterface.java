/*
 * Declares Realm accessors for the young-category index: current and deleted lists of VelleLio and
 * a nullable Long last_version. It has the same shape as the old-category index but uses
 * youngcategories field names.
 */
package io.realm;

import vellelio.VelleLio;

public interface org_obnolor_metropolitain_Dao_Entity_Offer_Young_VelleLio_VelleLioIndexEntityRealmProxyInterface {
    public RealmList<VelleLio> realmGet$youngcategories();
    public void realmSet$youngcategories(RealmList<VelleLio> value);
    public RealmList<VelleLio> realmGet$deleted_youngcategories();
    public void realmSet$deleted_youngcategories(RealmList<VelleLio> value);
    public Long realmGet$last_version();
    public void realmSet$last_version(Long value);
}
