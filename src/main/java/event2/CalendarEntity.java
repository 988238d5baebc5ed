/*
 * Stores a followed calendar in Realm: a long primary key, a name, a displayed name and three
 * followed lists of events, old offers and young offers. The Gson names give the JSON keys for
 * each field. Public getters and setters go through the realmGet$ and realmSet$ accessors, which
 * read and write the fields directly and which a Realm proxy subclass overrides. The add methods
 * create a list on first use, so a list read before any add or set call can be null.
 */
package event2;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface;

import prilanor.PrilaNorEntity;
import cylafen.CylaFen;

public class CalendarEntity
        extends RealmObject
        implements org_obnolor_metropolitain_Dao_Entity_Event_NativeCalendarEntityRealmProxyInterface {

    /**
     * Realm primary key, so each stored calendar has a distinct id.
     */
    @PrimaryKey
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("displayed_name")
    private String displayedName;
    /**
     * Events the calendar follows; null until addEvent or setEventsFollowed sets it.
     */
    @SerializedName("events_followed")
    private RealmList<EventEntity>    eventsFollowed;
    /**
     * Old offers followed, read from the JSON key oldoffers_followed.
     */
    @SerializedName("oldoffers_followed")
    private RealmList<PrilaNorEntity> oldOffersFollowed;
    /**
     * Young offers followed, read from the JSON key youngoffers_followed.
     */
    @SerializedName("youngoffers_followed")
    private RealmList<CylaFen>     youngOffersFollowed;

    /**
     * When Realm builds a proxy subclass, the object context is injected here; a plain instance
     * skips it.
     */
    public CalendarEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Creates the list on first use so callers never have to; each call appends, even a duplicate.
     */
    public void addEvent(event2.EventEntity event) {
        if (this.realmGet$eventsFollowed() == null) {
            this.realmSet$eventsFollowed(new RealmList());
        }
        this.realmGet$eventsFollowed().add(event);
    }

    /**
     * Same lazy creation as addEvent, for the old offers list.
     */
    public void addPrilaNor(prilanor.PrilaNorEntity prilaNor) {
        if (this.realmGet$oldOffersFollowed() == null) {
            this.realmSet$oldOffersFollowed(new RealmList());
        }
        this.realmGet$oldOffersFollowed().add(prilaNor);
    }

    /**
     * Same lazy creation as addEvent, for the young offers list.
     */
    public void addCylaFen(cylafen.CylaFen cylaFen) {
        if (this.realmGet$youngOffersFollowed() == null) {
            this.realmSet$youngOffersFollowed(new RealmList());
        }
        this.realmGet$youngOffersFollowed().add(cylaFen);
    }

    public String getDisplayedName() {
        return this.realmGet$displayedName();
    }

    /**
     * Can return null when no event has been added and no list was set.
     */
    public RealmList<event2.EventEntity> getEventsFollowed() {
        return this.realmGet$eventsFollowed();
    }

    public long getId() {
        return this.realmGet$id();
    }

    public String getName() {
        return this.realmGet$name();
    }

    public RealmList<prilanor.PrilaNorEntity> getOldOffersFollowed() {
        return this.realmGet$oldOffersFollowed();
    }

    public RealmList<cylafen.CylaFen> getYoungOffersFollowed() {
        return this.realmGet$youngOffersFollowed();
    }

    public void setDisplayedName(final String displayedName) {
        this.realmSet$displayedName(displayedName);
    }

    public void setEventsFollowed(RealmList<event2.EventEntity> events) {
        this.realmSet$eventsFollowed(events);
    }

    public void setId(long id) {
        this.realmSet$id(id);
    }

    public void setName(String name) {
        this.realmSet$name(name);
    }

    public void setOldOffersFollowed(RealmList<prilanor.PrilaNorEntity> oldOffers) {
        this.realmSet$oldOffersFollowed(oldOffers);
    }

    public void setYoungOffersFollowed(RealmList<cylafen.CylaFen> youngOffers) {
        this.realmSet$youngOffersFollowed(youngOffers);
    }

    /**
     * Reads the field directly; the public getters call this rather than the field.
     */
    public String realmGet$displayedName() {
        return this.displayedName;
    }

    public RealmList realmGet$eventsFollowed() {
        return this.eventsFollowed;
    }

    public long realmGet$id() {
        return this.id;
    }

    public String realmGet$name() {
        return this.name;
    }

    public RealmList realmGet$oldOffersFollowed() {
        return this.oldOffersFollowed;
    }

    public RealmList realmGet$youngOffersFollowed() {
        return this.youngOffersFollowed;
    }

    public void realmSet$displayedName(String s) {
        this.displayedName = s;
    }

    /**
     * Replaces the whole list, dropping the previous one, not merging with it.
     */
    public void realmSet$eventsFollowed(RealmList realmList) {
        this.eventsFollowed = realmList;
    }

    public void realmSet$id(long l) {
        this.id = l;
    }

    public void realmSet$name(String s) {
        this.name = s;
    }

    public void realmSet$oldOffersFollowed(RealmList realmList) {
        this.oldOffersFollowed = realmList;
    }

    public void realmSet$youngOffersFollowed(RealmList realmList) {
        this.youngOffersFollowed = realmList;
    }
}
