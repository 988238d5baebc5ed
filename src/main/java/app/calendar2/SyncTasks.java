/*
 * Provides ApiClient tasks for event categories: one returns the categories EventCategoryManager
 * already holds, the other fetches the changes since the stored version and saves them.
 */
package app.calendar2;

import java.util.List;

import data.idname.IdNameEntry;

import event.CategorySync;

import app.api.ServiceRepository;
import app.content.EventCategoryManager;
import task.ApiClient;

public class SyncTasks {

    public static ApiClient.Task2<List<IdNameEntry>> loadTagsTask() {
        return () -> loadStoredTags();
    }

    private static List loadStoredTags() {
        return EventCategoryManager.getInstance().getEventCategories();
    }

    private static Void updateSyncToken() {
        //check version
        Long updated = EventCategoryManager.getInstance().getLastVersion();
        // A missing version is treated as 0, which asks the service for changes from the start.
        updated = updated == null ? 0 : updated;

        CategorySync changes = ServiceRepository.getInstance().getEventCategoriesChangesSince(updated);
        // A null response leaves the stored categories as they are.
        if (changes == null) {
            return null;
        }

        EventCategoryManager.getInstance().saveEventCategories(changes);
        // After the changes are saved, loadEventCategories(true) reloads the categories.
        EventCategoryManager.getInstance().loadEventCategories(true);
        return null;
    }

    public static ApiClient.Task2<Void> updateSyncTokenTask() {
        return SyncTasks::updateSyncToken;
    }
}
