/*
 * Gson-mapped reply of an incremental sync. It carries a version marker, the ids of removed
 * entries, and the added or changed EmergencyPhone entries.
 */
package app.emergency;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmergencyPhonesSync {

    @SerializedName("last_version")
    private Long lastVersion;

    /**
     * These are EmergencyPhone ids, and the list is null when the key is absent.
     */
    @SerializedName("deleted_emergencyphones")
    private List<Integer> deletedEmergencyPhones;

    @SerializedName("emergencyphones")
    private List<EmergencyPhone> emergencyPhones;

    public List<Integer> getDeletedEmergencyPhones() {
        return deletedEmergencyPhones;
    }

    public List<EmergencyPhone> getEmergencyPhones() {
        return emergencyPhones;
    }

    public Long getLastVersion() {
        return lastVersion;
    }
}
