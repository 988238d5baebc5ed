/*
 * Pulls emergency phone changes since the last stored version, saves them and reloads the stored
 * phones; a null response leaves them unchanged.
 */
package app.launcher;

import app.api.ServiceRepository;
import task.ApiClient;
import app.content.EmergencyPhoneManager;
import app.emergency.EmergencyPhonesSync;

public class StateSyncTask {

    private static Void syncState() {
        Long lastVersion = EmergencyPhoneManager.getInstance().getLastVersion();
        // With no stored version yet, 0 is sent.
        if (lastVersion == null) lastVersion = 0L;

        EmergencyPhonesSync data = ServiceRepository.getInstance().getEmergencyPhonesChangesSince(lastVersion);
        if (data == null) return null;

        EmergencyPhoneManager.getInstance().saveEmergencyPhones(data);
        // Reloading after the save makes it read the new data.
        EmergencyPhoneManager.getInstance().loadEmergencyPhones(true);
        return null;
    }

    public static ApiClient.Task2 <Void> syncStateTask() {
        return () -> syncState();
    }
}
