/*
 * Realm-stored category, keyed by id, whose fields Gson fills from JSON keys such as list_order
 * and theme_id. The six-argument constructor sets every mapped field at once, while
 * diacritic_title is set separately through its setter. The getters and setters only read and
 * write the fields.
 */
package category;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Category extends RealmObject {


    @SerializedName("title")
    private String title;

    /**
     * Primary key: Realm keeps one stored object per id and rejects a plain insert of a duplicate
     * value.
     */
    @SerializedName("id")
    @PrimaryKey
    private Integer id;

    @SerializedName("subtitle")
    private String subtitle;

    @SerializedName("list_order")
    private Integer list_order;

    @SerializedName("version")
    private Long version;

    @SerializedName("theme_id")
    private Integer theme_id;

    private String diacritic_title;

    public String getDiacritic_title() {
        return diacritic_title;
    }

    public void setDiacritic_title(String diacritic_title) {
        this.diacritic_title = diacritic_title;
    }


    public Category(Integer id, String title, String subtitle, Integer list_order, Long version, Integer theme_id) {
        // super() runs the RealmObject constructor; the object stays unmanaged until it is stored
        // in a Realm.
        super();
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.list_order = list_order;
        this.version = version;
        this.theme_id = theme_id;
    }

    /**
     * Realm needs a public no-argument constructor to create the instances it reads back.
     */
    public Category() {
    }

    /**
     * @return The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return The subtitle
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * @param subtitle The subtitle
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * @return The list_order
     */
    public Integer getList_order() {
        return list_order;
    }

    /**
     * @param list_order The list_order
     */
    public void setList_order(Integer list_order) {
        this.list_order = list_order;
    }

    /**
     * @return The version
     */
    public Long getVersion() {
        return version;
    }

    /**
     * @param version The version
     */
    public void setVersion(Long version) {
        this.version = version;
    }

    /**
     * @return The theme_id
     */
    public Integer getTheme_id() {
        return theme_id;
    }

    /**
     * @param theme_id The theme_id
     */
    public void setTheme_id(Integer theme_id) {
        this.theme_id = theme_id;
    }
}
