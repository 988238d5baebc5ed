/*
 * Runs a full sync in a fixed order. It syncs the dashboard, then fetches points changed since the
 * last stored version, then loads the session settings and may restore favourites, then runs seven
 * further sync tasks. An exception in any step before the seven ends the whole run. Each of the
 * seven swallows its own exception, so one failure there does not stop the rest.
 */
package app.launcher;

import app.api.ServiceRepository;
import app.calendar2.SyncTasks;
import app.content.ContentItemManager;
import app.content.ContentSyncManager;
import app.content.ServiceOrderManager;
import app.database.ServiceStore;
import app.device.UserSettings;
import app.sync.CategorySyncTasks;
import app.sync.ServiceSyncTasks;
import app.sync.model.SyncResponse;

import favoris.FavoriteEntity;

import java.io.IOException;
import java.util.List;

import task.ApiClient;

public class SyncAllLoader {

    private static Void runAllSyncs() throws IOException {
        ContentSyncManager manager = ContentSyncManager.getInstance();

        Long version = manager.getLastVersion();
        // With no stored version the request starts from 0, which asks for the points from the
        // beginning.
        if (version == null) {
            version = new Long(0L);
        }

        DashboardSync.syncDashboardTask().call();

        ServiceRepository repo = ServiceRepository.getInstance();
        SyncResponse syncResponse = repo.getPoints(version);
        // A null response leaves the stored content as it is.
        if (syncResponse != null) {
            manager.saveContent(syncResponse);
        }

        // The settings are needed only for the favourite ids just below.
        UserSettings settings = SessionRefresher.loadSessionTask().call();

        ServiceStore store = ServiceStore.getInstance();
        List<FavoriteEntity> favorites = store.getAllServices();
        // Favourites are only restored from the settings when the local store is empty
        if (favorites != null && favorites.size() == 0) {
            List<Integer> ids = settings.getFavoriteIds();
            for (Integer id : ids) {
                ServiceOrderManager.getInstance().addOrderFromService(ContentItemManager.getInstance().getItem(id));
            }
        }

        try { StateSyncTask.syncStateTask().call(); } catch (Exception exc) {}

        try { CategorySyncTasks.createTask().call(); } catch (Exception exc) {}

        try { ServiceSyncTasks.createTask().call(); } catch (Exception exc) {}

        try { SyncTasks.updateSyncTokenTask().call(); } catch (Exception exc) {}

        try { ConfigSyncTask.syncConfigTask().call(); } catch (Exception exc) {}

        // This runs the weather sync from SyncLoaders, so a failure there is also swallowed.
        try { SyncLoaders.getSyncLoader().call(); } catch (Exception exc) {}

        try { ServerSyncTask.createTask().call(); } catch (Exception exc) {}

        return null;
    }

    public static ApiClient.Task2<Void> getSyncAllLoader() {
        // Nothing runs until the returned task is called.
        return () -> runAllSyncs();
    }
}
