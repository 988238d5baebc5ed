/*
 * Singleton Realm store for dashboard snapshots. getSession returns the one with the largest
 * lastVersionTimestamp, and setSession saves a new one.
 */
package app.database;

import dashboard.DashboardEntity;
import io.realm.RealmResults;
import io.realm.Sort;

/**
 * The dashboard the back end last sent (its version and the widgets it held), which DashboardSync
 * starts the next sync from.
 */
public class DashboardStore extends RealmStore {

    private static DashboardStore instance;

    public static synchronized DashboardStore getInstance() {
        if (instance == null) {
            instance = new DashboardStore();
        }
        return instance;
    }

    public DashboardStore() {

    }

    /**
     * The newest stored dashboard, or null before the first sync.
     */
    public DashboardEntity getSession() {
        RealmResults<DashboardEntity> dashboards = getRealm().where(DashboardEntity.class).sort("lastVersionTimestamp", Sort.DESCENDING).findAll();
        // Sorting descending makes first() the newest. The size check avoids calling first() on
        // empty results, and the returned object is managed, not copied.
        if (dashboards != null && dashboards.size() > 0) {
            return dashboards.first();
        }
        return null;
    }

    public void setSession(DashboardEntity dashboard) {
        // getSession picks by lastVersionTimestamp, so a saved dashboard is returned next only if
        // its timestamp is the largest stored.
        save(dashboard);
    }
}
