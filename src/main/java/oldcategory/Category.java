/*
 * Realm-stored category record, filled from JSON by Gson through the SerializedName keys, with id
 * as the primary key.
 */
package oldcategory;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Category extends RealmObject {

    @SerializedName("id")
    @PrimaryKey
    private Integer id;
    @SerializedName("title")
    private String title;
    @SerializedName("selected")
    private Boolean selected;

    /**
     * New objects start selected, so a record whose JSON lacks a selected key stays true.
     */
    public Category() {
        this.selected = true;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Boolean isSelected() {
        return selected;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
