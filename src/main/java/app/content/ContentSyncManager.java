/*
 * Turns a sync response into a MenuEntity snapshot and stores it through VersionStore. While
 * building it, the code saves themes, categories and services through their repositories, then
 * deletes every id the response lists as deleted. The needsRefresh flag lives on the singleton for
 * callers to set and read; nothing here consults it.
 */
package app.content;

import app.api3.AppItem;
import app.database.VersionStore;
import app.dto.ServiceInfo;
import app.sync.model.SyncResponse;
import io.realm.RealmList;
import menu.MenuEntity;
import app.category.Category;

public class ContentSyncManager {

    private static ContentSyncManager mInstance;

    private boolean needsRefresh;

    public static synchronized ContentSyncManager getInstance() {
        if (mInstance == null) {
            mInstance = new ContentSyncManager();
        }
        return mInstance;
    }

    /**
     * Returns null when no version entity has been stored yet.
     */
    public Long getLastVersion() {
        if (VersionStore.getInstance().getLatestVersion() != null)
            return VersionStore.getInstance().getLatestVersion().getLast_version();
        return null;
    }

    public MenuEntity toVersionEntity(SyncResponse sync) {
        final MenuEntity model = new MenuEntity();
        model.setLast_version(sync.getLastVersion());

        // A null or empty list in the response leaves the matching snapshot list unset.
        if (sync.getThemes() != null && sync.getThemes().size() > 0) {
            model.setThemes(new RealmList<>());
            final MenuRepository manager = MenuRepository.getInstance();

            for (ServiceInfo dto : sync.getThemes()) {
                model.getThemes().add(manager.saveMenu(dto));
            }

        }

        if (sync.getCategories() != null && sync.getCategories().size() > 0) {
            model.setCategories(new RealmList<>());
            final CategoryMapper mapper = CategoryMapper.getInstance();
            for (Category dto : sync.getCategories()) {
                model.getCategories().add(mapper.saveCategory(dto));
            }
        }

        if (sync.getServices() != null && sync.getServices().size() > 0) {
            model.setServices(new RealmList<>());
            final ContentItemManager manager = ContentItemManager.getInstance();
            for (AppItem dto : sync.getServices()) {
                // Notifications of an invisible service are deleted, but the service is still
                // saved below if it has categories.
                if (dto.getInvisible() != null && dto.getInvisible()) {
                    NotificationManager2.getInstance().delete(dto.getId());
                }
                if (dto.getCategories().isEmpty()) {
                    NotificationManager2.getInstance().delete(dto.getId()); // services without categories belong to delete
                } else {
                    model.getServices().add(manager.saveItem(dto));
                }
                // Runs for every service in the response, whether it was saved or not.
                manager.unlinkItem(dto.getId());
            }
        }

        // Deletions run after all saves, so an id that is both sent and listed as deleted ends up
        // deleted.
        if (sync.getDeletedServices() != null) {
            for (Integer deleted : sync.getDeletedServices()) {
                NotificationManager2.getInstance().delete(deleted);
                ContentItemManager.getInstance().deleteItem(deleted);
            }
        }
        if (sync.getDeletedCategories() != null) {
            for (Integer deleted : sync.getDeletedCategories()) {
                CategoryMapper.getInstance().deleteCategory(deleted);
            }
        }
        if (sync.getDeletedThemes() != null) {
            for (Integer deleted : sync.getDeletedThemes()) {
                MenuRepository.getInstance().removeMenu(deleted);
            }
        }

        return model;
    }

    public boolean isNeedsRefresh() {
        return needsRefresh;
    }


    /**
     * All repository saves and deletions happen inside toVersionEntity, before the snapshot itself
     * is stored.
     */
    public void saveContent(SyncResponse sync) {
        VersionStore.getInstance().save(toVersionEntity(sync));
    }


    public void setNeedsRefresh(boolean isModified) {
        needsRefresh = isModified;
    }
}
