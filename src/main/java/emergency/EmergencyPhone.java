/*
 * Realm-persisted, Gson-mapped phone record: an integer id key, a name, an order value, a phone
 * string and two image strings. They are read from the JSON keys id, name, order, original_image,
 * phone and thumb_image. Each public getter and setter calls a realmGet$ or realmSet$ method from
 * the generated proxy interface. On a plain instance that method reads or writes the field, while
 * a RealmObjectProxy subclass can override it to work on stored data. EmergencyIndex holds these
 * records in its current and deleted lists.
 */
package emergency;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxyInterface;

/**
 * Id    int $primary_key
 * Name    string
 * Order    int
 * OriginalImage    string
 * Phone    string
 * ThumbImage    string
 */

public class EmergencyPhone extends RealmObject implements org_obnolor_metropolitain_Dao_Entity_Emergency_EmergencyEntityRealmProxyInterface {

    /**
     * As the primary key, the id cannot repeat across stored phones; each id maps to one stored
     * row.
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    /**
     * Boxed, so an order missing from the JSON stays null instead of zero.
     */
    @SerializedName("order")
    private Integer order;

    @SerializedName("original_image")
    private String original_image;

    @SerializedName("phone")
    private String phone;

    @SerializedName("thumb_image")
    private String thumb_image;

    /**
     * Only a proxy subclass gets its object context injected here; a plain instance holds its
     * values in its fields.
     */
    public EmergencyPhone() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Integer getId() {
        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public Integer getOrder() {
        return realmGet$order();
    }

    public String getOriginal_image() {
        return realmGet$original_image();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public String getThumb_image() {
        return realmGet$thumb_image();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setOrder(Integer order) {
        realmSet$order(order);
    }

    public void setOriginal_image(String original_image) {
        realmSet$original_image(original_image);
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    public void setThumb_image(String thumb_image) {
        realmSet$thumb_image(thumb_image);
    }

    /**
     * These are the field accessors the proxy interface requires; the public getters and setters
     * above route through them.
     */
    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public Integer realmGet$order() {
        return order;
    }

    @Override
    public String realmGet$original_image() {
        return original_image;
    }

    @Override
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public String realmGet$thumb_image() {
        return thumb_image;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$order(Integer order) {
        this.order = order;
    }

    @Override
    public void realmSet$original_image(String original_image) {
        this.original_image = original_image;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public void realmSet$thumb_image(String thumb_image) {
        this.thumb_image = thumb_image;
    }
}
