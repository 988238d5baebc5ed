package io.realm;

import emergency.EmergencyPhone;

/**
 * Holds an emergency index through accessor pairs for a boxed Long last_version and two RealmLists
 * of EmergencyPhone, emergencyphones and deleted_emergencyphones.
 */
public interface org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxyInterface {
    /**
     * Boxed Long, so an index whose version was never set may read null.
     */
    public Long realmGet$last_version();
    public void realmSet$last_version(Long value);
    public RealmList<EmergencyPhone> realmGet$emergencyphones();
    public void realmSet$emergencyphones(RealmList<EmergencyPhone> value);
    public RealmList<EmergencyPhone> realmGet$deleted_emergencyphones();
    public void realmSet$deleted_emergencyphones(RealmList<EmergencyPhone> value);
}
