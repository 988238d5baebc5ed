/*
 * Theme record that Realm stores and Gson maps from JSON keys. id is the Realm primary key, so
 * Realm keeps at most one theme per id. Fields are read and written through plain getters and
 * setters, whose names keep the underscore in list_order. The no-argument constructor lets Realm
 * create the instances it loads.
 */
package theme;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("all")
public class ThemeEntity extends RealmObject {

    /**
     * Primary key: Realm rejects a second theme with the same id.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("title")
    private String title;

    /**
     * Field and accessor names keep the JSON key's underscore, so its accessors are getList_order
     * and setList_order.
     */
    @SerializedName("list_order")
    private Integer list_order;

    /**
     * Boxed Long, so it is null when the JSON omits the key.
     */
    @SerializedName("version")
    private Long version;

    @SerializedName("icon")
    private String icon;

    @SerializedName("function")
    private String function;


    /**
     * Fills all six fields at once, in the order they are declared.
     */
    public ThemeEntity(Integer id, String title, Integer list_order, Long version, String icon, String function) {
        this.id = id;
        this.title = title;
        this.list_order = list_order;
        this.version = version;
        this.icon = icon;
        this.function = function;
    }

    public String getFunction() {
        return function;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getId() {
        return id;
    }


    public Integer getList_order() {
        return list_order;
    }

    public String getTitle() {
        return title;
    }

    public Long getVersion() {
        return version;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setList_order(Integer list_order) {
        this.list_order = list_order;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * Realm needs this public no-argument constructor to create objects when it loads them.
     */
    public ThemeEntity() {
    }
}
