/*
 * Realm-persisted, Gson-mapped record for an emergency-phone index: a last_version key plus one
 * list of EmergencyPhone entries and one of deleted entries. The JSON names match the field names.
 * Public getters and setters go through the realmGet$ and realmSet$ accessors, so a proxy subclass
 * that overrides those accessors can serve the values from Realm instead of the plain fields. The
 * constructor injects the Realm object context when the instance is such a proxy.
 */
package emergency;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxyInterface;

/**
 * EmergencyIndex
 * last_version    number $primary_key
 * emergencyphones    Item(model:EmergencyPhone,type:array)    EmergencyPhone[]
 * deleted_emergencyphones    Item(model:EmergencyPhone,type:array)    EmergencyPhone[]
 */

public class EmergencyIndex extends RealmObject implements org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyIndexEntityRealmProxyInterface {
    /**
     * Primary key, so Realm stores at most one index per last_version value.
     */
    @PrimaryKey
    @SerializedName("last_version")
    private Long last_version;

    @SerializedName("emergencyphones")
    private RealmList<EmergencyPhone> emergencyphones;

    @SerializedName("deleted_emergencyphones")
    private RealmList<EmergencyPhone> deleted_emergencyphones;

    /**
     * A plain instance skips the injection and keeps its values in its own fields.
     */
    public EmergencyIndex() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<EmergencyPhone> getDeleted_emergencyphones() {
        return realmGet$deleted_emergencyphones();
    }

    public RealmList<EmergencyPhone> getEmergencyphones() {
        return realmGet$emergencyphones();
    }

    public Long getLast_version() {
        return realmGet$last_version();
    }

    public void setDeleted_emergencyphones(RealmList<EmergencyPhone> deleted_emergencyphones) {
        realmSet$deleted_emergencyphones(deleted_emergencyphones);
    }

    public void setEmergencyphones(RealmList<EmergencyPhone> emergencyphones) {
        realmSet$emergencyphones(emergencyphones);
    }

    public void setLast_version(Long last_version) {
        realmSet$last_version(last_version);
    }

    /**
     * These accessors implement the generated proxy interface and read or write the fields
     * directly.
     */
    @Override
    public RealmList realmGet$deleted_emergencyphones() {
        return deleted_emergencyphones;
    }

    @Override
    public RealmList realmGet$emergencyphones() {
        return emergencyphones;
    }

    @Override
    public Long realmGet$last_version() {
        return last_version;
    }

    @Override
    public void realmSet$deleted_emergencyphones(RealmList deleted_emergencyphones) {
        this.deleted_emergencyphones = deleted_emergencyphones;
    }

    @Override
    public void realmSet$emergencyphones(RealmList emergencyphones) {
        this.emergencyphones = emergencyphones;
    }

    @Override
    public void realmSet$last_version(Long last_version) {
        this.last_version = last_version;
    }
}
