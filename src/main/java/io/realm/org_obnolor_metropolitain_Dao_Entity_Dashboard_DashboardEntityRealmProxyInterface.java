/*
 * Defines accessor pairs for a dashboard record with a lastVersionTimestamp, a RealmList of
 * DashboardItemEntity objects and a RealmList of Integer deletedItemsIds.
 */
package io.realm;

import dashboard.DashboardItemEntity;

public interface org_obnolor_metropolitain_Dao_Entity_Dashboard_DashboardEntityRealmProxyInterface {
    /**
     * A primitive long, so unlike the boxed last_version fields it can never be null.
     */
    public long realmGet$lastVersionTimestamp();
    public void realmSet$lastVersionTimestamp(long value);
    public RealmList<DashboardItemEntity> realmGet$dashboardItems();
    public void realmSet$dashboardItems(RealmList<DashboardItemEntity> value);
    public RealmList<Integer> realmGet$deletedItemsIds();
    public void realmSet$deletedItemsIds(RealmList<Integer> value);
}
