/*
 * A Realm row that links a service to a category, with a position in that category's list. The
 * SerializedName annotations let Gson fill it from JSON keys that match the field names.
 */
package service;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm link from a service to one category with its list order, keyed by uuid.
 */
public class ServiceCategoryEntity extends RealmObject {

    /**
     * Boxed, so the field stays null when the JSON has no category_id.
     */
    @SerializedName("category_id")
    private Integer category_id;
    /**
     * Boxed, so a missing key leaves it null rather than 0, and a reader that sorts by it must
     * handle null.
     */
    @SerializedName("list_order")
    private Integer list_order;
    /**
     * Primary key; the two-argument constructor leaves it null, so it must be set before saving.
     */
    @PrimaryKey
    @SerializedName("uuid")
    private String uuid;

    public ServiceCategoryEntity() {
    }

    /**
     * Does not set uuid, which is the primary key.
     */
    public ServiceCategoryEntity(Integer category_id, Integer list_order) {
        this.category_id = category_id;
        this.list_order = list_order;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    public Integer getList_order() {
        return list_order;
    }

    public void setList_order(Integer list_order) {
        this.list_order = list_order;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
