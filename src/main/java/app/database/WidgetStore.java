/*
 * Reads and deletes DashboardItemEntity widgets in the local Realm through one lazily created
 * instance. Some queries return live managed results and others return detached copies, so callers
 * must know which kind they hold before using results off this thread.
 */
package app.database;

import dashboard.DashboardItemEntity;
import io.realm.Sort;

import java.util.List;

public class WidgetStore extends RealmStore {

    private static WidgetStore instance;

    private WidgetStore() {}

    public static WidgetStore getInstance() {
        if (instance == null) instance = new WidgetStore();
        return instance;
    }

    public void deleteById(int id) {
        // Throws if no widget has this id, since findFirst returns null and that result is passed
        // straight to delete.
        delete(getRealm().where(DashboardItemEntity.class).equalTo("id", id).findFirst());
    }

    /**
     * Returns widgets with forceApparition set, ordered by defaultPosition, as live managed
     * results.
     */
    public List<DashboardItemEntity> getForcedWidgets() {
        return getRealm().where(DashboardItemEntity.class).equalTo("forceApparition", true).sort("defaultPosition", Sort.ASCENDING).findAll();
    }

    /**
     * Returns selected widgets ordered by listOrder, as detached copies.
     */
    public List<DashboardItemEntity> getSelectedWidgets() {
        return getRealm().copyFromRealm(getRealm().where(DashboardItemEntity.class).equalTo("selected", true).sort("listOrder", Sort.ASCENDING).findAll());
    }

    /**
     * Returns a detached copy, or null when the id is absent.
     */
    public DashboardItemEntity getWidgetById(int id) {
        DashboardItemEntity widgetItemEntity = getRealm().where(DashboardItemEntity.class).equalTo("id", id).findFirst();
        if(widgetItemEntity != null) {
            return getRealm().copyFromRealm(widgetItemEntity);
        }
        return null;
    }

    /**
     * Returns every widget sorted by listOrder as live managed results, without copying.
     */
    public List<DashboardItemEntity> getAllWidgets() {
        return getRealm().where(DashboardItemEntity.class).findAll().sort("listOrder", Sort.ASCENDING);
    }
}
