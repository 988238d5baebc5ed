/*
 * Holds one offer record that Realm stores and Gson fills from JSON, with each field bound to its
 * JSON key by @SerializedName. The public getters and setters go through the realmGet$/realmSet$
 * accessors rather than the fields. When Realm substitutes a proxy subclass that overrides those
 * accessors, reads and writes therefore reach the stored object. On a plain instance made with
 * new, the accessors just read and write the fields. getAgendaId is the one getter that changes
 * the value, turning null into -1.
 */
package cylafen;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxyInterface;

/**
 * The proxy interface declares the realmGet$/realmSet$ pair for each field; the pairs are
 * implemented at the end of the class.
 */
public class CylaFen extends RealmObject implements org_obnolor_metropolitain_Dao_Entity_Offer_Young_CylaFen_CylaFenEntityRealmProxyInterface {

    /**
     * Realm keeps the primary key unique among stored objects of this class; it is filled from the
     * JSON key "id".
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    /**
     * Several JSON keys differ from the field names. Renaming a Java field changes the Realm
     * column, while the JSON mapping stays with the annotation.
     */
    @SerializedName("young_category")
    private String categorie;
    @SerializedName("young_structure")
    private String commercantName;
    @SerializedName("schedule")
    private String schedule;
    /**
     * Both availability dates are stored as the Integer received, and no conversion happens
     * anywhere in this class.
     */
    @SerializedName("available_from_date")
    private Integer available_from_date;
    @SerializedName("available_until_date")
    private Integer available_until_date;
    /**
     * These fields are boxed, so a key missing from the JSON leaves them null rather than false or
     * 0.
     */
    @SerializedName("gratis")
    private Boolean gratis;
    @SerializedName("status")
    private String status;
    @SerializedName("nice_commerce_id")
    private Integer nice_commerce_id;
    @SerializedName("like")
    private Integer like;

    @SerializedName("original_category_image")
    private String original_category_image;
    @SerializedName("thumb_category_image")
    private String thumb_category_image;

    /**
     * The address, contact and location fields are flat copies of the young_structure_* keys in
     * the same JSON object.
     */
    @SerializedName("young_structure_address")
    private String address;
    @SerializedName("young_structure_web_site")
    private String webSite;
    @SerializedName("young_structure_phone")
    private String telephone;
    @SerializedName("young_structure_city")
    private String city;
    @SerializedName("young_structure_zip_code")
    private String zip_code;
    @SerializedName("young_structure_latitude")
    private Double latitude;
    @SerializedName("young_structure_longitude")
    private Double longitude;
    @SerializedName("offer_type")
    private String offer_type;

    private Long agendaId;

    /**
     * The check is true only for Realm's proxy subclass, which binds its object context here
     * before any accessor is used. For a plain new CylaFen() nothing happens.
     */
    public CylaFen() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    // Getter & Setter de l'objet
    public String getTitle() {
        // Going through the accessor rather than the field lets a managed proxy serve the value
        // from the store.
        return this.realmGet$title();
    }

    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    public String getDescription() {
        return this.realmGet$description();
    }

    public void setDescription(String description) {
        this.realmSet$description(description);
    }

    public String getCategorie() {
        return this.realmGet$categorie();
    }

    public void setCategorie(String categorie) {
        this.realmSet$categorie(categorie);
    }

    public String getCommercantName() {
        return this.realmGet$commercantName();
    }

    public void setCommercantName(String commercantName) {
        this.realmSet$commercantName(commercantName);
    }

    public String getSchedule() {
        return this.realmGet$schedule();
    }

    public void setSchedule(String schedule) {
        this.realmSet$schedule(schedule);
    }

    /**
     * Returns the stored Integer as it is, or null if the JSON had no such key.
     */
    public Integer getAvailable_from_date() {
        return this.realmGet$available_from_date();
    }

    public void setAvailable_from_date(Integer available_from_date) {
        this.realmSet$available_from_date(available_from_date);
    }

    public Integer getAvailable_until_date() {
        return this.realmGet$available_until_date();
    }

    public void setAvailable_until_date(Integer available_until_date) {
        this.realmSet$available_until_date(available_until_date);
    }

    /**
     * May return null, and unboxing that straight into a boolean would throw a
     * NullPointerException.
     */
    public Boolean getGratis() {
        return this.realmGet$gratis();
    }

    public void setGratis(Boolean gratis) {
        this.realmSet$gratis(gratis);
    }

    public String getStatus() {
        return this.realmGet$status();
    }

    public void setStatus(String status) {
        this.realmSet$status(status);
    }

    public Integer getId() {
        return this.realmGet$id();
    }

    /**
     * Realm does not allow the primary key of an already stored object to change, so the id has to
     * be set before the object is copied in.
     */
    public void setId(Integer id) {
        this.realmSet$id(id);
    }

    public Integer getNice_commerce_id() {
        return this.realmGet$nice_commerce_id();
    }

    public void setNice_commerce_id(Integer nice_commerce_id) {
        this.realmSet$nice_commerce_id(nice_commerce_id);
    }

    public Integer getLike() {
        return this.realmGet$like();
    }

    /**
     * Like the other setters, this writes through the accessor, so on a managed proxy it changes
     * the stored value.
     */
    public void setLike(Integer like) {
        this.realmSet$like(like);
    }

    public String getOriginal_category_image() {
        return this.realmGet$original_category_image();
    }

    public void setOriginal_category_image(String original_category_image) {
        this.realmSet$original_category_image(original_category_image);
    }

    public String getThumb_category_image() {
        return this.realmGet$thumb_category_image();
    }

    public void setThumb_category_image(String thumb_category_image) {
        this.realmSet$thumb_category_image(thumb_category_image);
    }

    /**
     * Maps a missing value to -1L, so a fresh object returns -1 and callers cannot tell unset from
     * a stored -1. On a proxy, each of the two accessor reads goes to the store.
     */
    public Long getAgendaId() {
        if (this.realmGet$agendaId() == null)
            return -1L;
        return this.realmGet$agendaId();
    }

    /**
     * Null is accepted here, and getAgendaId then reports it as -1.
     */
    public void setAgendaId(Long agendaId) {
        this.realmSet$agendaId(agendaId);
    }

    public String getAddress() {
        return this.realmGet$address();
    }

    public void setAddress(String address) {
        this.realmSet$address(address);
    }

    public String getWebSite() {
        return this.realmGet$webSite();
    }

    public void setWebSite(String webSite) {
        this.realmSet$webSite(webSite);
    }

    public String getTelephone() {
        return this.realmGet$telephone();
    }

    public void setTelephone(String telephone) {
        this.realmSet$telephone(telephone);
    }

    public String getCity() {
        return this.realmGet$city();
    }

    public void setCity(String city) {
        this.realmSet$city(city);
    }

    public String getZip_code() {
        return this.realmGet$zip_code();
    }

    public void setZip_code(String zip_code) {
        this.realmSet$zip_code(zip_code);
    }

    public Double getLatitude() {
        // May return null, and the same holds for getLongitude.
        return this.realmGet$latitude();
    }

    public void setLatitude(Double latitude) {
        this.realmSet$latitude(latitude);
    }

    public Double getLongitude() {
        return this.realmGet$longitude();
    }

    public void setLongitude(Double longitude) {
        this.realmSet$longitude(longitude);
    }

    public String getOffer_type() {
        return this.realmGet$offer_type();
    }

    public void setOffer_type(String offer_type) {
        this.realmSet$offer_type(offer_type);
    }



    /**
     * On a managed object Realm's proxy overrides this accessor, so the field is only the backing
     * value for a plain instance. The same holds for every accessor below.
     */
    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$categorie() {
        return categorie;
    }

    @Override
    public void realmSet$categorie(String categorie) {
        this.categorie = categorie;
    }

    @Override
    public String realmGet$commercantName() {
        return commercantName;
    }

    @Override
    public void realmSet$commercantName(String commercantName) {
        this.commercantName = commercantName;
    }

    @Override
    public String realmGet$schedule() {
        return schedule;
    }

    @Override
    public void realmSet$schedule(String schedule) {
        this.schedule = schedule;
    }

    @Override
    public Integer realmGet$available_from_date() {
        return available_from_date;
    }

    @Override
    public void realmSet$available_from_date(Integer available_from_date) {
        this.available_from_date = available_from_date;
    }

    @Override
    public Integer realmGet$available_until_date() {
        return available_until_date;
    }

    @Override
    public void realmSet$available_until_date(Integer available_until_date) {
        this.available_until_date = available_until_date;
    }

    @Override
    public Boolean realmGet$gratis() {
        return gratis;
    }

    @Override
    public void realmSet$gratis(Boolean gratis) {
        this.gratis = gratis;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    /**
     * This accessor returns the raw primary key, which may still be null on a fresh instance.
     */
    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public Integer realmGet$nice_commerce_id() {
        return nice_commerce_id;
    }

    @Override
    public void realmSet$nice_commerce_id(Integer nice_commerce_id) {
        this.nice_commerce_id = nice_commerce_id;
    }

    @Override
    public Integer realmGet$like() {
        return like;
    }

    @Override
    public void realmSet$like(Integer like) {
        this.like = like;
    }

    @Override
    public String realmGet$original_category_image() {
        return original_category_image;
    }

    @Override
    public void realmSet$original_category_image(String original_category_image) {
        this.original_category_image = original_category_image;
    }

    @Override
    public String realmGet$thumb_category_image() {
        return thumb_category_image;
    }

    @Override
    public void realmSet$thumb_category_image(String thumb_category_image) {
        this.thumb_category_image = thumb_category_image;
    }

    @Override
    public Long realmGet$agendaId() {
        return agendaId;
    }

    @Override
    public void realmSet$agendaId(Long agendaId) {
        this.agendaId = agendaId;
    }

    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public String realmGet$webSite() {
        return webSite;
    }

    @Override
    public void realmSet$webSite(String webSite) {
        this.webSite = webSite;
    }

    @Override
    public String realmGet$telephone() {
        return telephone;
    }

    @Override
    public void realmSet$telephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public String realmGet$zip_code() {
        return zip_code;
    }

    @Override
    public void realmSet$zip_code(String zip_code) {
        this.zip_code = zip_code;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String realmGet$offer_type() {
        return offer_type;
    }

    @Override
    public void realmSet$offer_type(String offer_type) {
        this.offer_type = offer_type;
    }
}
