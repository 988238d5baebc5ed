/*
 * Realm-stored dashboard parsed by Gson from JSON keys dashboarditems, last_version and
 * deleted_dashboarditems. It holds the item list, the ids of removed items and the version
 * timestamp.
 */
package dashboard;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

public class DashboardEntity extends RealmObject {

    @SerializedName("dashboarditems")
    private RealmList<DashboardItemEntity> dashboardItems;

    /**
     * Realm primary key, so Realm keeps one stored dashboard per last_version value.
     */
    @PrimaryKey
    @SerializedName("last_version")
    private long lastVersionTimestamp;

    @SerializedName("deleted_dashboarditems")
    private RealmList<Integer> deletedItemsIds;

    public List<DashboardItemEntity> getDashboardItems() {
        return dashboardItems;
    }

    public RealmList<Integer> getDeletedItemsIds() {
        return deletedItemsIds;
    }

    public long getLastVersionTimestamp() {
        return lastVersionTimestamp;
    }

    public void setDashboardItems(List<DashboardItemEntity> dashboardItems) {
        // A new RealmList is built and filled on each call, so later changes to the caller's list
        // do not reach this entity; the items themselves are the same objects.
        this.dashboardItems = new RealmList<>();
        this.dashboardItems.addAll(dashboardItems);
    }

    /**
     * Unlike setDashboardItems, this keeps the caller's list object itself.
     */
    public void setDeletedItemsIds(RealmList<Integer> deletedItemsIds) {
        this.deletedItemsIds = deletedItemsIds;
    }

    public void setLastVersionTimestamp(long lastVersionTimestamp) {
        this.lastVersionTimestamp = lastVersionTimestamp;
    }
}
