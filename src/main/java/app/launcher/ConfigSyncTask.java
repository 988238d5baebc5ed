/*
 * Pulls app domain configuration changes since the last stored version, saves them and reloads the
 * domains; a null response leaves the stored domains as they are.
 */
package app.launcher;

import app.api.ServiceRepository;
import task.ApiClient;
import app.content.AppDomainManager;
import config.AppConfig;

public class ConfigSyncTask {

    private static Void syncConfig() {
        Long lastVersion = AppDomainManager.getInstance().getLastVersion();
        // With no stored version yet, 0 is sent.
        if (lastVersion == null)
            lastVersion = 0L;

        AppConfig data = ServiceRepository.getInstance().getLocation(lastVersion);
        if (data == null)
            return null; //we just don't update the list

        AppDomainManager.getInstance().saveAppDomains(data);
        // Reloading after the save lets the reload read the data just written.
        AppDomainManager.getInstance().loadAppDomains(true);
        return null;
    }

    public static ApiClient.Task2<Void> syncConfigTask() {
        return () -> syncConfig();
    }

}
