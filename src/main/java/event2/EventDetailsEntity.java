/*
 * Holds the full record of one event, filled from JSON by Gson through the SerializedName keys and
 * stored by Realm with id as its primary key. Every public getter and setter delegates to a
 * matching realmGet$ or realmSet$ method. On a plain instance those methods read or write the
 * field directly. A managed Realm proxy subclass, which the constructor detects, overrides them,
 * so routing through them lets one class serve both cases. Cities are held as a RealmList of
 * CityEntity.
 */
package event2;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxyInterface;

import city.CityEntity;

public class EventDetailsEntity extends RealmObject
        implements org_obnolor_metropolitain_Dao_Entity_Event_EventDetailsEntityRealmProxyInterface {

    /**
     * Realm needs primary keys to be unique, so records whose JSON lacks an id would all keep 0
     * and collide on that key.
     */
    @PrimaryKey
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("category")
    private String category;

    @SerializedName("location")
    private String location;

    /**
     * Address, zip code and city arrive as separate snake_case keys and are kept as separate
     * strings.
     */
    @SerializedName("location_address")
    private String location_address;

    @SerializedName("location_zipcode")
    private String location_zipcode;

    @SerializedName("location_city")
    private String location_city;

    /**
     * Primitive coordinates read as 0.0 when the JSON omits them, and that cannot be told apart
     * from a real zero.
     */
    @SerializedName("location_latitude")
    private double location_latitude;

    @SerializedName("location_longitude")
    private double location_longitude;

    @SerializedName("location_website")
    private String location_website;

    @SerializedName("description")
    private String description;

    @SerializedName("email")
    private String email;

    @SerializedName("phone")
    private String phone;

    /**
     * The JSON key website maps to the field webSite; Gson matches on the key string, not on the
     * field name.
     */
    @SerializedName("website")
    private String webSite;

    /**
     * Thumbnail and original photo values are plain strings as received, and nothing here checks
     * their form.
     */
    @SerializedName("photo_thumbnail")
    private String photo_thumbnail;

    @SerializedName("photo_original")
    private String photo_original;

    /**
     * The plural JSON key schedules feeds the singular field schedule, which is kept as a string.
     */
    @SerializedName("schedules")
    private String schedule;

    /**
     * A missing full_day key leaves this primitive at false.
     */
    @SerializedName("full_day")
    private boolean fullDay;

    /**
     * Boxed Long, so an absent start_date stays null rather than 0; callers that unbox it must
     * check for null first.
     */
    @SerializedName("start_date")
    private Long start_date;

    @SerializedName("end_date")
    private Long end_date;


    @SerializedName("profiles")
    private String profiles;

    @SerializedName("cities")
    private RealmList<CityEntity> cities;

    /**
     * A Realm proxy subclass runs this constructor too, and only then is its object context
     * injected; a plain instance skips the step.
     */
    public EventDetailsEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Going through realmGet$id instead of the field lets a proxy answer from the database.
     */
    public int getId() {
        return realmGet$id();
    }

    /**
     * Writes through realmSet$id so a managed proxy can persist the change; on a plain object it
     * just sets the field.
     */
    public void setId(int id) {
        realmSet$id(id);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getCategory() {
        return realmGet$category();
    }

    public void setCategory(String category) {
        realmSet$category(category);
    }

    public String getLocation() {
        return realmGet$location();
    }

    public void setLocation(String location) {
        realmSet$location(location);
    }

    /**
     * Getter names keep the snake_case field names after the get prefix.
     */
    public String getLocation_address() {
        return realmGet$location_address();
    }

    public void setLocation_address(String location_address) {
        realmSet$location_address(location_address);
    }

    public String getLocation_zipcode() {
        return realmGet$location_zipcode();
    }

    public void setLocation_zipcode(String location_zipcode) {
        realmSet$location_zipcode(location_zipcode);
    }

    public String getLocation_city() {
        return realmGet$location_city();
    }

    public void setLocation_city(String location_city) {
        realmSet$location_city(location_city);
    }

    /**
     * Returns 0.0, not null, when no latitude was given.
     */
    public double getLocation_latitude() {
        return realmGet$location_latitude();
    }

    public void setLocation_latitude(double location_latitude) {
        realmSet$location_latitude(location_latitude);
    }

    public double getLocation_longitude() {
        return realmGet$location_longitude();
    }

    public void setLocation_longitude(double location_longitude) {
        realmSet$location_longitude(location_longitude);
    }

    /**
     * Distinct from getWebSite: this one reads the location_website key, and the other reads the
     * website key.
     */
    public String getLocation_website() {
        return realmGet$location_website();
    }

    public void setLocation_website(String location_website) {
        realmSet$location_website(location_website);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    /**
     * Reads the webSite field, which is fed by the JSON website key.
     */
    public String getWebSite() {
        return realmGet$webSite();
    }

    public void setWebSite(String webSite) {
        realmSet$webSite(webSite);
    }

    public String getPhoto_thumbnail() {
        return realmGet$photo_thumbnail();
    }

    public void setPhoto_thumbnail(String photo_thumbnail) {
        realmSet$photo_thumbnail(photo_thumbnail);
    }

    public String getPhoto_original() {
        return realmGet$photo_original();
    }

    public void setPhoto_original(String photo_original) {
        realmSet$photo_original(photo_original);
    }

    /**
     * Returns the string taken from the schedules key.
     */
    public String getSchedule() {
        return realmGet$schedule();
    }

    public void setSchedule(String schedule) {
        realmSet$schedule(schedule);
    }

    /**
     * Named with is, following the bean convention for boolean getters.
     */
    public boolean isFullDay() {
        return realmGet$fullDay();
    }

    public void setFullDay(boolean fullDay) {
        realmSet$fullDay(fullDay);
    }

    /**
     * May return null; see start_date.
     */
    public Long getStart_date() {
        return realmGet$start_date();
    }

    /**
     * Accepts null, which clears the start date on this object.
     */
    public void setStart_date(Long start_date) {
        realmSet$start_date(start_date);
    }

    /**
     * May return null when the JSON had no end_date.
     */
    public Long getEnd_date() {
        return realmGet$end_date();
    }

    public void setEnd_date(Long end_date) {
        realmSet$end_date(end_date);
    }

    /**
     * Returns the profiles string as received.
     */
    public String getProfiles() {
        return realmGet$profiles();
    }

    public void setProfiles(String profiles) {
        realmSet$profiles(profiles);
    }

    /**
     * The unchecked conversion from the raw RealmList returned by realmGet$cities happens here.
     */
    public RealmList<CityEntity> getCities() {
        return realmGet$cities();
    }

    /**
     * Replacing the list on a managed object goes through realmSet$cities, which a proxy
     * overrides.
     */
    public void setCities(RealmList<CityEntity> cities) {
        realmSet$cities(cities);
    }



    /**
     * On a plain instance these accessors touch only the fields; a proxy overrides each of them.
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
    public String realmGet$category() {
        return category;
    }

    @Override
    public void realmSet$category(String category) {
        this.category = category;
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
    public String realmGet$location_address() {
        return location_address;
    }

    @Override
    public void realmSet$location_address(String location_address) {
        this.location_address = location_address;
    }

    @Override
    public String realmGet$location_zipcode() {
        return location_zipcode;
    }

    @Override
    public void realmSet$location_zipcode(String location_zipcode) {
        this.location_zipcode = location_zipcode;
    }

    @Override
    public String realmGet$location_city() {
        return location_city;
    }

    @Override
    public void realmSet$location_city(String location_city) {
        this.location_city = location_city;
    }

    @Override
    public double realmGet$location_latitude() {
        return location_latitude;
    }

    @Override
    public void realmSet$location_latitude(double location_latitude) {
        this.location_latitude = location_latitude;
    }

    @Override
    public double realmGet$location_longitude() {
        return location_longitude;
    }

    @Override
    public void realmSet$location_longitude(double location_longitude) {
        this.location_longitude = location_longitude;
    }

    @Override
    public String realmGet$location_website() {
        return location_website;
    }

    @Override
    public void realmSet$location_website(String location_website) {
        this.location_website = location_website;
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
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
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
    public String realmGet$photo_thumbnail() {
        return photo_thumbnail;
    }

    @Override
    public void realmSet$photo_thumbnail(String photo_thumbnail) {
        this.photo_thumbnail = photo_thumbnail;
    }

    @Override
    public String realmGet$photo_original() {
        return photo_original;
    }

    @Override
    public void realmSet$photo_original(String photo_original) {
        this.photo_original = photo_original;
    }

    @Override
    public String realmGet$schedule() {
        return schedule;
    }

    @Override
    public void realmSet$schedule(String schedule) {
        this.schedule = schedule;
    }

    /**
     * Backs isFullDay with no extra logic, so false means either false in the JSON or absent.
     */
    @Override
    public boolean realmGet$fullDay() {
        return fullDay;
    }

    @Override
    public void realmSet$fullDay(boolean fullDay) {
        this.fullDay = fullDay;
    }

    /**
     * Returns the boxed field as it is, null included.
     */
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
    public String realmGet$profiles() {
        return profiles;
    }

    @Override
    public void realmSet$profiles(String profiles) {
        this.profiles = profiles;
    }

    /**
     * Uses the raw RealmList type; getCities adds the CityEntity element type.
     */
    @Override
    public RealmList realmGet$cities() {
        return cities;
    }

    /**
     * Accepts any RealmList without element checks; setCities is the typed entry point.
     */
    @Override
    public void realmSet$cities(RealmList cities) {
        this.cities = cities;
    }
}
