/*
 * Models an offer record that Gson fills from JSON and Realm stores, with id as its primary key.
 * Each public getter and setter goes through the matching realmGet$ or realmSet$ method rather
 * than the field. In this class those methods read or write the plain field, and a Realm proxy
 * subclass can override them to reach the stored row instead. The constructor lets such a proxy
 * attach its object context as it is created. Every field is a reference type, so any of them
 * stays null when the JSON omits its key.
 */
package prilanor;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxyInterface;

/**
 * The realmGet$ and realmSet$ methods below satisfy this interface, one pair per field.
 */
public class PrilaNorEntity extends RealmObject
        implements org_obnolor_metropolitain_Dao_Entity_Offer_Old_PrilaNor_PrilaNorEntityRealmProxyInterface {
    /**
     * As the Realm primary key, each id value can belong to only one stored object of this class.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("agenda_id")
    private Long agendaId;

    /**
     * The field name differs from its JSON key; Gson goes by the annotation, so the key
     * old_structure fills this field.
     */
    @SerializedName("old_structure")
    private String commercantName;

    /**
     * The JSON key old_category fills this field.
     */
    @SerializedName("old_category")
    private String categorie;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    /**
     * As a Boolean, this stays null when the key is absent, besides holding true or false.
     */
    @SerializedName("gratis")
    private Boolean gratis;

    /**
     * This field and the ones below through webSite take the old_structure_ prefixed JSON keys.
     */
    @SerializedName("old_structure_address")
    private String address;

    @SerializedName("old_structure_zip_code")
    private String zip_code;

    @SerializedName("old_structure_city")
    private String city;
    /**
     * The coordinates are boxed Doubles, so a missing coordinate is null and not 0.0.
     */
    @SerializedName("old_structure_latitude")
    private Double latitude;

    @SerializedName("old_structure_longitude")
    private Double longitude;

    @SerializedName("old_structure_phone")
    private String telephone;

    @SerializedName("old_structure_web_site")
    private String webSite;

    @SerializedName("schedule")
    private String schedule;

    @SerializedName("offer_type")
    private String offer_type;

    @SerializedName("nice_commerce_id")
    private Integer nice_commerce_id;

    @SerializedName("original_category_image")
    private String original_category_image;

    @SerializedName("thumb_category_image")
    private String thumb_category_image;

    @SerializedName("status")
    private String status;

    @SerializedName("available_from_date")
    private Integer available_from_date;

    @SerializedName("available_until_date")
    private Integer available_until_date;

    @SerializedName("like")
    private Integer like;

    /**
     * Only a generated proxy subclass passes the instanceof check and injects its Realm context; a
     * plain new PrilaNorEntity() skips it and keeps its data in the fields.
     */
    public PrilaNorEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * All getters delegate to realmGet$, so on a managed proxy the override answers instead of the
     * local field.
     */
    public String getAddress() {
        return realmGet$address();
    }

    public Long getAgendaId() {
        return realmGet$agendaId();
    }

    public Integer getAvailable_from_date() {
        return realmGet$available_from_date();
    }

    public Integer getAvailable_until_date() {
        return realmGet$available_until_date();
    }

    public String getCategorie() {
        return realmGet$categorie();
    }

    public String getCity() {
        return realmGet$city();
    }

    public String getCommercantName() {
        return realmGet$commercantName();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public Boolean getGratis() {
        return realmGet$gratis();
    }

    public Integer getId() {
        return realmGet$id();
    }

    public Double getLatitude() {
        return realmGet$latitude();
    }

    public Integer getLike() {
        return realmGet$like();
    }

    public Double getLongitude() {
        return realmGet$longitude();
    }

    public Integer getNice_commerce_id() {
        return realmGet$nice_commerce_id();
    }

    public String getOffer_type() {
        return realmGet$offer_type();
    }

    public String getOriginal_category_image() {
        return realmGet$original_category_image();
    }

    public String getSchedule() {
        return realmGet$schedule();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public String getTelephone() {
        return realmGet$telephone();
    }

    public String getThumb_category_image() {
        return realmGet$thumb_category_image();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getWebSite() {
        return realmGet$webSite();
    }

    public String getZip_code() {
        return realmGet$zip_code();
    }

    /**
     * All setters delegate to realmSet$ for the same reason, so writes on a managed object reach
     * the proxy's override.
     */
    public void setAddress(String address) {
        realmSet$address(address);
    }

    public void setAgendaId(Long agendaId) {
        realmSet$agendaId(agendaId);
    }

    public void setAvailable_from_date(Integer available_from_date) {
        realmSet$available_from_date(available_from_date);
    }

    public void setAvailable_until_date(Integer available_until_date) {
        realmSet$available_until_date(available_until_date);
    }

    public void setCategorie(String categorie) {
        realmSet$categorie(categorie);
    }

    public void setCity(String city) {
        realmSet$city(city);
    }

    public void setCommercantName(String commercantName) {
        realmSet$commercantName(commercantName);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setGratis(Boolean gratis) {
        realmSet$gratis(gratis);
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public void setLatitude(Double latitude) {
        realmSet$latitude(latitude);
    }

    public void setLike(Integer like) {
        realmSet$like(like);
    }

    public void setLongitude(Double longitude) {
        realmSet$longitude(longitude);
    }

    public void setNice_commerce_id(Integer nice_commerce_id) {
        realmSet$nice_commerce_id(nice_commerce_id);
    }

    public void setOffer_type(String offer_type) {
        realmSet$offer_type(offer_type);
    }

    public void setOriginal_category_image(String original_category_image) {
        realmSet$original_category_image(original_category_image);
    }

    public void setSchedule(String schedule) {
        realmSet$schedule(schedule);
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public void setTelephone(String telephone) {
        realmSet$telephone(telephone);
    }

    public void setThumb_category_image(String thumb_category_image) {
        realmSet$thumb_category_image(thumb_category_image);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setWebSite(String webSite) {
        realmSet$webSite(webSite);
    }

    public void setZip_code(String zip_code) {
        realmSet$zip_code(zip_code);
    }

    /**
     * Base accessors used while the object is unmanaged; each reads the field directly.
     */
    @Override
    public String realmGet$address() {
        return address;
    }

    @Override
    public Long realmGet$agendaId() {
        return agendaId;
    }

    @Override
    public Integer realmGet$available_from_date() {
        return available_from_date;
    }

    @Override
    public Integer realmGet$available_until_date() {
        return available_until_date;
    }

    @Override
    public String realmGet$categorie() {
        return categorie;
    }

    @Override
    public String realmGet$city() {
        return city;
    }

    @Override
    public String realmGet$commercantName() {
        return commercantName;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public Boolean realmGet$gratis() {
        return gratis;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public Double realmGet$latitude() {
        return latitude;
    }

    @Override
    public Integer realmGet$like() {
        return like;
    }

    @Override
    public Double realmGet$longitude() {
        return longitude;
    }

    @Override
    public Integer realmGet$nice_commerce_id() {
        return nice_commerce_id;
    }

    @Override
    public String realmGet$offer_type() {
        return offer_type;
    }

    @Override
    public String realmGet$original_category_image() {
        return original_category_image;
    }

    @Override
    public String realmGet$schedule() {
        return schedule;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public String realmGet$telephone() {
        return telephone;
    }

    @Override
    public String realmGet$thumb_category_image() {
        return thumb_category_image;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$webSite() {
        return webSite;
    }

    @Override
    public String realmGet$zip_code() {
        return zip_code;
    }

    /**
     * Base mutators used while the object is unmanaged; each writes the field directly.
     */
    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public void realmSet$agendaId(Long agendaId) {
        this.agendaId = agendaId;
    }

    @Override
    public void realmSet$available_from_date(Integer available_from_date) {
        this.available_from_date = available_from_date;
    }

    @Override
    public void realmSet$available_until_date(Integer available_until_date) {
        this.available_until_date = available_until_date;
    }

    @Override
    public void realmSet$categorie(String categorie) {
        this.categorie = categorie;
    }

    @Override
    public void realmSet$city(String city) {
        this.city = city;
    }

    @Override
    public void realmSet$commercantName(String commercantName) {
        this.commercantName = commercantName;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public void realmSet$gratis(Boolean gratis) {
        this.gratis = gratis;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$latitude(Double latitude) {
        this.latitude = latitude;
    }

    @Override
    public void realmSet$like(Integer like) {
        this.like = like;
    }

    @Override
    public void realmSet$longitude(Double longitude) {
        this.longitude = longitude;
    }

    @Override
    public void realmSet$nice_commerce_id(Integer nice_commerce_id) {
        this.nice_commerce_id = nice_commerce_id;
    }

    @Override
    public void realmSet$offer_type(String offer_type) {
        this.offer_type = offer_type;
    }

    @Override
    public void realmSet$original_category_image(String original_category_image) {
        this.original_category_image = original_category_image;
    }

    @Override
    public void realmSet$schedule(String schedule) {
        this.schedule = schedule;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public void realmSet$telephone(String telephone) {
        this.telephone = telephone;
    }

    @Override
    public void realmSet$thumb_category_image(String thumb_category_image) {
        this.thumb_category_image = thumb_category_image;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$webSite(String webSite) {
        this.webSite = webSite;
    }

    @Override
    public void realmSet$zip_code(String zip_code) {
        this.zip_code = zip_code;
    }
}
