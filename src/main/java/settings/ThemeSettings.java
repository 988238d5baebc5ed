/*
 * Realm object for one theme's notification setting, keyed by id and carrying a title that Gson
 * maps from JSON. The extra constructors build one with only an id, or with an id and a title.
 */
package settings;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ThemeSettings extends RealmObject {
    /**
     * As the Realm primary key, id allows at most one stored ThemeSettings per value, and it must
     * be set before the object is saved.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("title")
    private String title;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ThemeSettings() {
    }

    public ThemeSettings(Integer id) {
        this.id = id;
    }

    public ThemeSettings(Integer id, String title) {
        this.id = id;
        this.title = title;
    }
}
