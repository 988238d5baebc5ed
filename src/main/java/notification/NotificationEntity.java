/*
 * Realm-persisted notification record that Gson can also fill from JSON, using each field's
 * SerializedName key, with id as the primary key. Public getters and setters never touch the
 * fields themselves; each goes through a realmGet$ or realmSet$ accessor from the proxy interface.
 * On a plain object those accessors read and write the fields below, while a Realm-managed proxy
 * subclass can override them to work on stored data, so the public methods behave the same way in
 * both cases.
 */
package notification;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxyInterface;

import java.util.Date;

public class NotificationEntity extends RealmObject implements org_obnolor_metropolitain_Dao_Entity_Notification_NotificationEntityRealmProxyInterface {

    /**
     * Boxed Integer primary key, so an unset id is null rather than 0.
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("date")
    private Date date;
    /**
     * Primitive, so it stays false when the JSON has no active key.
     */
    @SerializedName("active")
    private boolean active ;
    @SerializedName("articleId")
    private Integer articleId;
    @SerializedName("serviceId")
    private Integer serviceId;
    /**
     * Has no public getter or setter; it is reached only through realmGet$eventId and
     * realmSet$eventId.
     */
    @SerializedName("eventId")
    private Integer eventId;
    @SerializedName("type")
    private String type ;
    @SerializedName("icon")
    private String icon ;
    @SerializedName("url")
    private String url ;

    /**
     * Has no SerializedName, so Gson uses the field name itself; exposed through isOpened and
     * setOpened.
     */
    private boolean opened;

    /**
     * A managed proxy subclass gets its Realm object context injected here; an object created with
     * new is not a proxy and skips this step.
     */
    public NotificationEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isActive() {
        return realmGet$active();
    }

    public Integer getArticleId() {
        return realmGet$articleId();
    }

    public Date getDate() {
        return realmGet$date();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getIcon() {
        return realmGet$icon();
    }

    public Integer getId() {
        return realmGet$id();
    }

    public Integer getServiceId() {
        return realmGet$serviceId();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setActive(boolean active) {
        realmSet$active(active);
    }

    public void setArticleId(Integer articleId) {
        realmSet$articleId(articleId);
    }

    public void setDate(Date date) {
        realmSet$date(date);
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public void setIcon(String icon) {
        realmSet$icon(icon);
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public void setServiceId(Integer serviceId) {
        realmSet$serviceId(serviceId);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public boolean isOpened() {
        return realmGet$opened();
    }

    public void setOpened(boolean opened) {
        realmSet$opened(opened);
    }

    /**
     * Plain-object accessors read the fields directly, and every public getter above goes through
     * one of them.
     */
    @Override
    public boolean realmGet$active() {
        return active;
    }

    @Override
    public Integer realmGet$articleId() {
        return articleId;
    }

    @Override
    public Date realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public Integer realmGet$eventId() {
        return eventId;
    }

    @Override
    public String realmGet$icon() {
        return icon;
    }

    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$opened() {
        return opened;
    }

    @Override
    public Integer realmGet$serviceId() {
        return serviceId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    /**
     * Setters assign the field with no checks; null is accepted for every reference-typed field.
     */
    @Override
    public void realmSet$active(boolean value) {
        active = value;
    }

    @Override
    public void realmSet$articleId(Integer value) {
        this.articleId = value;
    }

    @Override
    public void realmSet$date(Date value) {
        date = value;
    }

    @Override
    public void realmSet$description(String value) {
        description = value;
    }

    @Override
    public void realmSet$eventId(Integer value) {
        eventId = value;
    }

    @Override
    public void realmSet$icon(String value) {
        icon = value;
    }

    @Override
    public void realmSet$id(Integer value) {
        id = value;
    }

    @Override
    public void realmSet$opened(boolean value) {
        opened = value;
    }

    @Override
    public void realmSet$serviceId(Integer value) {
        serviceId = value;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

    @Override
    public void realmSet$type(String value) {
        type = value;
    }

    @Override
    public void realmSet$url(String value) {
        url = value;
    }
}
