/*
 * Realm-persisted record of one service, filled from JSON by Gson through the SerializedName keys
 * and read back through plain getters and setters. Its id is the Realm primary key, and most
 * fields are boxed types, so any value absent from the JSON stays null rather than taking a
 * primitive default.
 */
package service;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ServiceEntity extends RealmObject {

    /**
     * Gson reads this list from the JSON key categories, not from the field's own name.
     */
    @SerializedName("categories")
    private RealmList<ServiceCategoryEntity> categories_ids;
    /**
     * This field and the next have no SerializedName, so Gson matches them by their field names
     * under its default naming.
     */
    private String diacritic_description;
    private String diacritic_title;
    @SerializedName("end_date")
    private Integer end_date;
    /**
     * Realm primary key: no two stored ServiceEntity objects can share an id.
     */
    @PrimaryKey
    @SerializedName("id")
    private Integer id;
    @SerializedName("invisible")
    private Boolean invisible;
    @SerializedName("list_order")
    private Integer list_order;
    @SerializedName("online_only")
    private Boolean online_only;
    /**
     * Camel-case field bound to the snake-case key open_external; its accessors are
     * getOpenExternal and setOpenExternal, unlike the underscore names nearby.
     */
    @SerializedName("open_external")
    private Boolean openExternal;
    @SerializedName("specific_id")
    private Integer specific_id;
    @SerializedName("specific_url")
    private String specific_url;
    @SerializedName("start_date")
    private Integer start_date;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("technical_name")
    private String technical_name;

    @SerializedName("title")
    private String title;

    @SerializedName("type")
    private String type;
    @SerializedName("url")
    private String url;

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("version")
    private Long version;

    /**
     * Realm needs a public no-argument constructor to create instances and proxies.
     */
    public ServiceEntity() {
    }

    /**
     * Positional order is id, uuid, online_only and onward; diacritic_description,
     * diacritic_title, invisible, openExternal, technical_name and url are not parameters and stay
     * null.
     */
    public ServiceEntity(Integer id,
                         String uuid,
                         Boolean online_only,
                         String title,
                         String subtitle,
                         Integer list_order,
                         RealmList<ServiceCategoryEntity> categories_ids,
                         Long version,
                         String type,
                         Integer specific_id,
                         String specific_url,
                         Integer start_date,
                         Integer end_date) {
        this.id = id;
        this.online_only = online_only;
        this.title = title;
        this.subtitle = subtitle;
        this.list_order = list_order;
        this.categories_ids = categories_ids;
        this.version = version;
        this.type = type;
        this.specific_id = specific_id;
        this.specific_url = specific_url;
        this.start_date = start_date;
        this.end_date = end_date;
        this.uuid = uuid;
    }

    /**
     * Returns the list field itself, so changes made through it alter this entity's categories.
     */
    public RealmList<ServiceCategoryEntity> getCategories_ids() {
        return categories_ids;
    }

    /**
     * On a managed instance, Realm allows this and every other setter only inside a write
     * transaction.
     */
    public void setCategories_ids(RealmList<ServiceCategoryEntity> categories_ids) {
        this.categories_ids = categories_ids;
    }

    public String getDiacritic_description() {
        return diacritic_description;
    }

    public void setDiacritic_description(String diacritic_description) {
        this.diacritic_description = diacritic_description;
    }

    public String getDiacritic_title() {
        return diacritic_title;
    }

    public void setDiacritic_title(String diacritic_title) {
        this.diacritic_title = diacritic_title;
    }

    public Integer getEnd_date() {
        return end_date;
    }

    public void setEnd_date(Integer end_date) {
        this.end_date = end_date;
    }

    /**
     * Realm rejects changing the primary key through setId once the object is managed.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * The Boolean may be null when the JSON omitted invisible; unboxing it straight to boolean
     * would throw NullPointerException.
     */
    public Boolean getInvisible() {
        return invisible;
    }

    public void setInvisible(Boolean invisible) {
        this.invisible = invisible;
    }

    public Integer getList_order() {
        return list_order;
    }

    public void setList_order(Integer list_order) {
        this.list_order = list_order;
    }

    public Boolean getOnline_only() {
        return online_only;
    }

    public void setOnline_only(Boolean online_only) {
        this.online_only = online_only;
    }

    public Boolean getOpenExternal() {
        return openExternal;
    }

    public void setOpenExternal(Boolean openExternal) {
        this.openExternal = openExternal;
    }

    public Integer getSpecific_id() {
        return specific_id;
    }

    public void setSpecific_id(Integer specific_id) {
        this.specific_id = specific_id;
    }

    public String getSpecific_url() {
        return specific_url;
    }

    public void setSpecific_url(String specific_url) {
        this.specific_url = specific_url;
    }

    /**
     * Kept as a boxed Integer exactly as received; no conversion is applied here.
     */
    public Integer getStart_date() {
        return start_date;
    }

    public void setStart_date(Integer start_date) {
        this.start_date = start_date;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTechnical_name() {
        return technical_name;
    }

    public void setTechnical_name(String technical_name) {
        this.technical_name = technical_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Null when the JSON carried no version; the boxed Long keeps that apart from 0.
     */
    public Long getVersion() {
        return version;
    }

    public void setVersion(Long version) {
        this.version = version;
    }
}
