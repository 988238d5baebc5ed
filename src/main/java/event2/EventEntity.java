/*
 * Holds the short form of one event (name, location, photos, dates, an agenda id and cities),
 * filled from JSON by Gson and stored by Realm under id as its primary key. Accessors delegate to
 * realmGet$ and realmSet$ methods. Those methods read the fields directly on a plain instance and
 * are overridden by a managed Realm proxy, whose context the constructor injects.
 */
package event2;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxyInterface;

import city.CityEntity;

public class EventEntity extends RealmObject
        implements org_obnolor_metropolitain_Dao_Entity_Event_EventEntityRealmProxyInterface {


    /**
     * A record without an id key keeps 0, and Realm requires primary keys to be unique, so such
     * records collide.
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("location")
    private String location;

    /**
     * The camelCase fields here take the snake_case JSON keys photo_thumbnail and photo_original.
     */
    @SerializedName("photo_thumbnail")
    private String photoThumbnail;

    @SerializedName("photo_original")
    private String photoOriginal;

    /**
     * Boxed, so a missing start_date or end_date stays null instead of 0.
     */
    @SerializedName("start_date")
    private Long start_date;

    @SerializedName("end_date")
    private Long end_date;

    /**
     * Also boxed, so an absent agenda_id reads as null.
     */
    @SerializedName("agenda_id")
    private Long agendaId;


    /**
     * The JSON key is cities_ids, while Gson deserializes each array element as a CityEntity
     * object.
     */
    @SerializedName("cities_ids")
    private RealmList<CityEntity> cities;

    /**
     * Only a proxy subclass passes the instanceof check and gets its object context injected.
     */
    public EventEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    public String getPhotoThumbnail() {
        return realmGet$photoThumbnail();
    }

    public void setPhotoThumbnail(String photoThumbnail) {
        realmSet$photoThumbnail(photoThumbnail);
    }

    public String getPhotoOriginal() {
        return realmGet$photoOriginal();
    }

    public void setPhotoOriginal(String photoOriginal) {
        realmSet$photoOriginal(photoOriginal);
    }

    /**
     * May return null when the JSON had no start_date.
     */
    public Long getStart_date() {
        return realmGet$start_date();
    }

    public void setStart_date(Long start_date) {
        realmSet$start_date(start_date);
    }

    public Long getEnd_date() {
        return realmGet$end_date();
    }

    public void setEnd_date(Long end_date) {
        realmSet$end_date(end_date);
    }


    /**
     * May return null, so unbox only after a null check.
     */
    public Long getAgendaId() {
        return realmGet$agendaId();
    }

    public void setAgendaId(Long agendaId) {
        realmSet$agendaId(agendaId);
    }

    /**
     * Converts the raw RealmList from realmGet$cities to the CityEntity-typed list without a
     * check.
     */
    public RealmList<CityEntity> getCities() {
        return realmGet$cities();
    }

    public void setCities(RealmList<CityEntity> cities) {
        realmSet$cities(cities);
    }



    /**
     * A proxy overrides each of these; on a plain instance they simply read or write the field.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$location() {
        return location;
    }

    @Override
    public void realmSet$location(String location) {
        this.location = location;
    }

    @Override
    public String realmGet$photoThumbnail() {
        return photoThumbnail;
    }

    @Override
    public void realmSet$photoThumbnail(String photoThumbnail) {
        this.photoThumbnail = photoThumbnail;
    }

    @Override
    public String realmGet$photoOriginal() {
        return photoOriginal;
    }

    @Override
    public void realmSet$photoOriginal(String photoOriginal) {
        this.photoOriginal = photoOriginal;
    }

    @Override
    public Long realmGet$start_date() {
        return start_date;
    }

    @Override
    public void realmSet$start_date(Long start_date) {
        this.start_date = start_date;
    }

    @Override
    public Long realmGet$end_date() {
        return end_date;
    }

    @Override
    public void realmSet$end_date(Long end_date) {
        this.end_date = end_date;
    }

    @Override
    public Long realmGet$agendaId() {
        return agendaId;
    }

    @Override
    public void realmSet$agendaId(Long agendaId) {
        this.agendaId = agendaId;
    }

    /**
     * Raw RealmList type here; getCities and setCities carry the CityEntity element type.
     */
    @Override
    public RealmList realmGet$cities() {
        return cities;
    }

    /**
     * Takes any RealmList; setCities is the typed way in.
     */
    @Override
    public void realmSet$cities(RealmList cities) {
        this.cities = cities;
    }
}
