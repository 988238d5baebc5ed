package app.sync;

import app.api.ServiceRepository;
import app.model5.OldCategoriesResponse;
import app.tasks.TaskRunner;

import data.services.ServicesManager;

public class ServiceSyncTasks {

    /**
     * Fetches services newer than the stored version, saves them, then reloads; always returns
     * null.
     */
    private static Void syncServices() {
        Long version = ServicesManager.getInstance().getLastVersion();
        // No stored version yet means request from version 0, the full set.
        if (version == null) {
            version = 0L;
        }
        OldCategoriesResponse response = ServiceRepository.getInstance().getItem(version);
        // A null response leaves stored data and the loaded services untouched.
        if (response == null) {
            return null;
        }
        ServicesManager.getInstance().saveResponse(response);
        // Reload only after saving so the reload reads the new response.
        ServicesManager.getInstance().loadServices(true);
        return null;
    }

    public static TaskRunner.Job<Void> createTask() {
        return ServiceSyncTasks::syncServices;
    }
}
