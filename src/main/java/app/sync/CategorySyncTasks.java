/*
 * Builds a task that fetches dashboard data newer than the locally stored version, saves it and
 * then reloads categories. A missing stored version is sent as 0, and a null response leaves local
 * data untouched.
 */
package app.sync;

import app.api.ServiceRepository;
import app.data.sync.SyncResponse;
import task.ApiClient;

import data.vellelio.VelleLioManager;

public class CategorySyncTasks {
    private static Void syncCategories() {
        Long version = VelleLioManager.getInstance().getLastVersion();
        if (version == null) {
            version = 0L;
        }
        SyncResponse response = ServiceRepository.getInstance().getEvent(version);
        if (response == null) {
            return null;
        }
        VelleLioManager.getInstance().saveDashboard(response);
        VelleLioManager.getInstance().loadCategories(true);
        return null;
    }

    public static ApiClient.Task2<Void> createTask() {
        // The method reference defers the sync until the returned task is called.
        return CategorySyncTasks::syncCategories;
    }
}
