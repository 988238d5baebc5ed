/*
 * Describes one versioned snapshot of event categories as a Realm object keyed by last_version,
 * holding a list of current categories and a list of deleted ones, all mapped by Gson from the
 * matching JSON keys. The public getters and setters route through the realmGet$ and realmSet$
 * methods. On a plain instance those methods just read and write the fields, and a proxy subclass
 * can override them. Both constructors inject the Realm object context only when the instance is a
 * proxy.
 */
package eventcategory;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxyInterface;

public class EventCategoryIndex extends RealmObject implements org_obnolor_metropolitain_Dao_Entity_EventCategory_EventCategoryIndexEntityRealmProxyInterface {

    /**
     * As primary key, each last_version value identifies at most one stored index.
     */
    @SerializedName("last_version")
    @PrimaryKey
    private Long last_version;

    @SerializedName("deleted_eventcategories")
    private RealmList<EventCategory> deleted_eventcategories;

    @SerializedName("eventcategories")
    private RealmList<EventCategory> eventcategories;

    public EventCategoryIndex() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets fields through the realmSet$ methods rather than directly, so a proxy subclass's
     * overrides also apply during construction; the lists are stored as given, so a null list
     * stays null.
     */
    public EventCategoryIndex(Long last_version, RealmList<EventCategory> eventcategories, RealmList<EventCategory> deleted_eventcategories) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$last_version(last_version);
        this.realmSet$eventcategories(eventcategories);
        this.realmSet$deleted_eventcategories(deleted_eventcategories);
    }

    /**
     * 
     * @return
     *     The deleted_eventcategories
     */
    public RealmList<EventCategory> getDeleted_eventcategories() {
        return this.realmGet$deleted_eventcategories();
    }

    /**
     * 
     * @param deleted_eventcategories
     *     The deleted_eventcategories
     */
    public void setDeleted_eventcategories(RealmList<EventCategory> deleted_eventcategories) {
        this.realmSet$deleted_eventcategories(deleted_eventcategories);
    }

    /**
     * 
     * @return
     *     The eventcategories
     */
    public RealmList<EventCategory> getEventcategories() {
        return this.realmGet$eventcategories();
    }

    /**
     * 
     * @param eventcategories
     *     The eventcategories
     */
    public void setEventcategories(RealmList<EventCategory> eventcategories) {
        this.realmSet$eventcategories(eventcategories);
    }

    /**
     * 
     * @return
     *     The last_version
     */
    public Long getLast_version() {
        return this.realmGet$last_version();
    }

    /**
     * 
     * @param last_version
     *     The last_version
     */
    public void setLast_version(Long last_version) {
        this.realmSet$last_version(last_version);
    }

    @Override
    public RealmList realmGet$deleted_eventcategories() {
        return this.deleted_eventcategories;
    }

    @Override
    public RealmList realmGet$eventcategories() {
        return this.eventcategories;
    }

    @Override
    public Long realmGet$last_version() {
        return this.last_version;
    }

    @Override
    public void realmSet$deleted_eventcategories(RealmList deleted_eventcategories) {
        this.deleted_eventcategories = deleted_eventcategories;
    }

    @Override
    public void realmSet$eventcategories(RealmList eventcategories) {
        this.eventcategories = eventcategories;
    }

    @Override
    public void realmSet$last_version(Long last_version) {
        this.last_version = last_version;
    }
}
