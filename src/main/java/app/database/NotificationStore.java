/*
 * Queries NotificationEntity records in the local Realm by active and opened flags and by service.
 * Most queries return detached copies, with newest-first ordering wherever they sort by date. One
 * query combines menu items from MenuRepository with per-service lookups to collect unopened
 * notifications for a category.
 */
package app.database;

import app.content.MenuRepository;
import app.listing.PageInfo;
import io.realm.Realm;
import io.realm.Sort;
import notification.NotificationEntity;

import java.util.ArrayList;
import java.util.List;

public class NotificationStore extends RealmStore {

    private static NotificationStore instance;

    public static synchronized NotificationStore getInstance() {
        if (instance == null) {
            instance = new NotificationStore();
        }
        return instance;
    }

    public NotificationStore() {

    }

    /**
     * Returns active notifications sorted by date in descending order, as detached copies.
     */
    public List<NotificationEntity> getActiveNotifications() {
        Realm realm = getRealm();
        List<NotificationEntity> notificationsList = realm.copyFromRealm(realm.where(NotificationEntity.class).equalTo("active", true).findAll().sort("date", Sort.DESCENDING));
        if (notificationsList != null) {
            return notificationsList;
        }
        return null;
    }

    /**
     * Matches type "SERVICE" and this serviceId. It returns the live managed results without
     * copying or sorting, so they stay bound to this realm's thread.
     */
    public List<NotificationEntity> getServiceNotifications(Integer serviceId) {
        Realm realm = getRealm();
        return realm.where(NotificationEntity.class).equalTo("type", "SERVICE")
                .equalTo("serviceId", serviceId)
                .findAll();
    }

    /**
     * Like getServiceNotifications but limited to entries not yet opened, and returned as detached
     * copies.
     */
    public List<NotificationEntity> getUnopenedServiceNotifications(Integer serviceId) {
        Realm realm = getRealm();
        List<NotificationEntity> notificationsList = realm.copyFromRealm(realm.where(NotificationEntity.class).equalTo("opened", false)
                .equalTo("type", "SERVICE")
                .equalTo("serviceId", serviceId)
                .findAll());
        if (notificationsList != null) {
            return notificationsList;
        }
        return null;
    }

    /**
     * For each menu item of categoryId, adds the unopened SERVICE notifications whose serviceId
     * equals the item's parentId. Each block is sorted newest first, but the overall list follows
     * menu item order. Items A then B give A's notifications newest first, followed by B's.
     */
    public List<NotificationEntity> getUnopenedNotificationsForServices(Integer categoryId) {
        Realm realm = getRealm();
        List<NotificationEntity> notificationsList = new ArrayList<>();
        List<PageInfo> serviceList = MenuRepository.getInstance().getItems(categoryId);
        for (PageInfo pageInfo : serviceList) {
            notificationsList.addAll(realm.copyFromRealm(realm.where(NotificationEntity.class).equalTo("opened", false)
                    .equalTo("type", "SERVICE")
                    .equalTo("serviceId", pageInfo.getParentId())
                    .findAll().sort("date", Sort.DESCENDING)));
        }
        return notificationsList;
    }

    /**
     * Returns every unopened notification of any type, newest first, as detached copies.
     */
    public List<NotificationEntity> getUnopenedNotifications() {
        Realm realm = getRealm();
        List<NotificationEntity> notificationsList = realm.copyFromRealm(realm.where(NotificationEntity.class).equalTo("opened", false).findAll().sort("date", Sort.DESCENDING));
        if (notificationsList != null) {
            return notificationsList;
        }
        return null;
    }


}
