/*
 * Holds a domain index through accessor pairs for a last_version and two RealmLists of AppDomain,
 * named appdomains and deleted_appdomains.
 */
package io.realm;

import domain.AppDomain;

public interface org_obnolor_metropolitain_Dao_Entity_Domains_DomainIndexEntityRealmProxyInterface {
    public Long realmGet$last_version();
    public void realmSet$last_version(Long value);
    public RealmList<AppDomain> realmGet$appdomains();
    public void realmSet$appdomains(RealmList<AppDomain> value);
    public RealmList<AppDomain> realmGet$deleted_appdomains();
    public void realmSet$deleted_appdomains(RealmList<AppDomain> value);
}
