/*
 * Builds a task that fetches old-category data newer than the locally stored version, saves it and
 * reloads categories. A missing stored version is sent as 0, and a null response returns early
 * without touching local data.
 */
package app.sync;

import app.api.ServiceRepository;
import app.model5.OldCategoriesResponse;
import task.ApiClient;

import oldcategory.OldCategoryManager;

public class ServiceSyncTasks {

    private static Void syncServices() {
        Long version = OldCategoryManager.getInstance().getLastVersion();
        if (version == null) {
            version = 0L;
        }
        OldCategoriesResponse response = ServiceRepository.getInstance().getItem(version);
        if (response == null) {
            return null;
        }
        // Saving comes first so that loadCategories(true) sees the new response.
        OldCategoryManager.getInstance().saveResponse(response);
        OldCategoryManager.getInstance().loadCategories(true);
        return null;
    }

    public static ApiClient.Task2<Void> createTask() {
        return ServiceSyncTasks::syncServices;
    }
}
